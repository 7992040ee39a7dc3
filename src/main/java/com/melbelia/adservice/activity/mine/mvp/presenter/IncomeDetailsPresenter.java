/*
 * Fetches one earnings-detail record for IncomeDetailsActivity directly through
 * ApiHelper.ORDER_Api, without going through IncomeDetailsModelImp.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.IncomeDetailsActivity;
import com.melbelia.adservice.activity.mine.mvp.model.IncomeDetailsModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.earningsDetailsbean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

public class IncomeDetailsPresenter extends BasePresenter<IncomeDetailsActivity, IncomeDetailsModelImp> {

    public IncomeDetailsPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected IncomeDetailsModelImp getModel() {
        return new IncomeDetailsModelImp();
    }

    /**
     * Loading is shown through activity but dismissed through getView(). On success the bean goes
     * to the view's loadFir; on any failure the network error view is shown instead.
     */
    public void loadFir(String id) {
        activity.showLoading();
        ApiHelper.ORDER_Api.getEarningsDetails(id).enqueue(new CallBack<earningsDetailsbean>() {
            @Override
            public void success(earningsDetailsbean detailsbean) {
                getView().loadFir(detailsbean);
                getView().dismissLoading();
            }

            @Override
            public void fail(String code, String msg) {
                getView().showNetworkErrorView();
                getView().dismissLoading();
            }
        });
    }

}
