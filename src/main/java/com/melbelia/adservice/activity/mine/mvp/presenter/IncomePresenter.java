/*
 * Loads the earnings list for IncomeActivity through ApiHelper.ORDER_Api, passing the caller's
 * filter map to getEarningsList.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.IncomeActivity;
import com.melbelia.adservice.activity.mine.adapter.bean.IncomeBean;
import com.melbelia.adservice.activity.mine.mvp.model.IncomeModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;
import java.util.Map;

public class IncomePresenter extends BasePresenter<IncomeActivity, IncomeModelImp> {

    public IncomePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected IncomeModelImp getModel() {
        return new IncomeModelImp();
    }

    /**
     * The map is passed to getEarningsList unchanged, so the caller builds the whole filter. On
     * success the list goes to the view's loadDate; on failure loading is dismissed before the
     * network error view is shown.
     */
    public void loadFir(Map<String, Object> dates) {
        activity.showLoading();
        ApiHelper.ORDER_Api.getEarningsList(dates).enqueue(new CallBack<List<IncomeBean.ObjectBean>>() {
            @Override
            public void success(List<IncomeBean.ObjectBean> response) {
                ((IncomeActivity) getView()).loadDate(response);
                activity.dismissLoading();
            }

            @Override
            public void fail(String code, String msg) {
                activity.dismissLoading();
                activity.showNetworkErrorView();
            }
        });
    }
}
