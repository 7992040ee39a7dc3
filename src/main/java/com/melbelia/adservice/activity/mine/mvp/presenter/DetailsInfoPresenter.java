/*
 * Loads one balance-detail record for PayDetailsInfoActivity straight through ApiHelper.ORDER_Api;
 * the empty model takes no part.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.PayDetailsInfoActivity;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.BalanceDetailsBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

public class DetailsInfoPresenter extends BasePresenter<PayDetailsInfoActivity, DetailsInfoModelImp> {

    public DetailsInfoPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected DetailsInfoModelImp getModel() {
        return new DetailsInfoModelImp();
    }

    /**
     * Shows loading, fetches the details for lookId, and on success hands the bean to the view's
     * loadFir. Any failure, whatever its code, shows the network error view instead. Loading is
     * dismissed on both paths.
     */
    public void loadFir(String lookId) {
        activity.showLoading();
        ApiHelper.ORDER_Api.getBalanceDetails(lookId).enqueue(new CallBack<BalanceDetailsBean>() {
            @Override
            public void success(BalanceDetailsBean response) {
                getView().loadFir(response);
                activity.dismissLoading();
            }

            @Override
            public void fail(String code, String msg) {
                activity.showNetworkErrorView();
                activity.dismissLoading();
            }
        });
    }
}
