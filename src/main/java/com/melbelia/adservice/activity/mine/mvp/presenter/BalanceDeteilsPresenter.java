/*
 * Loads a list of balance records for BalanceDetailsActivity and hands it to the view, with a
 * loading indicator shown around the request. The model created in getModel is not used by
 * loadFir, which calls the order API directly.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.BalanceDetailsActivity;
import com.melbelia.adservice.activity.mine.mvp.model.BalanceDeteilsModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.BalanceListBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;

public class BalanceDeteilsPresenter extends BasePresenter<BalanceDetailsActivity, BalanceDeteilsModelImp> {
    public BalanceDeteilsPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected BalanceDeteilsModelImp getModel() {
        return new BalanceDeteilsModelImp();
    }

    public void loadFir() {
        activity.showLoading();
        // The list request always sends the fixed arguments "1" and "10", so each call fetches the
        // same request again. On success the list goes to the view's loadDate before the indicator
        // closes; on failure the indicator closes and the network-error view is shown.
        ApiHelper.ORDER_Api.getBalanceList("1","10").enqueue(new CallBack<List<BalanceListBean>>() {
            @Override
            public void success(List<BalanceListBean> bean) {
                getView().loadDate(bean);
                activity.dismissLoading();
            }

            @Override
            public void fail(String status, String msg) {
                activity.dismissLoading();
                activity.showNetworkErrorView();
            }
        });
    }


}
