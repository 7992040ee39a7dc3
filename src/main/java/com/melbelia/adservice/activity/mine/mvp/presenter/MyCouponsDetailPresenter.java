/*
 * Fetches coupon detail data by id for the coupon detail activity, using the same
 * loadMerchanCouponsDetails request as the merchant coupon detail presenter.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.MyCouponsDetailActivity;
import com.melbelia.adservice.activity.mine.bean.MyCouponMerchanDetailsBean;
import com.melbelia.adservice.activity.mine.mvp.model.MyCouponsDetailModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

public class MyCouponsDetailPresenter extends BasePresenter<MyCouponsDetailActivity, MyCouponsDetailModelImp> {


    public MyCouponsDetailPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MyCouponsDetailModelImp getModel() {
        return new MyCouponsDetailModelImp();
    }


    /**
     * On success the object goes to the view's initFir before the loading indicator closes. On
     * failure the indicator closes first and the activity's network error view is shown instead of
     * a toast, so the user sees a full error state rather than a brief message.
     */
    public void initFir(String id) {
        activity.showLoading();
        ApiHelper.MINE_API.loadMerchanCouponsDetails(id).enqueue(new CallBack<MyCouponMerchanDetailsBean.ObjectBean>() {
            @Override
            public void success(MyCouponMerchanDetailsBean.ObjectBean data) {
                getView().initFir(data);
                activity.dismissLoading();
            }

            @Override
            public void fail(String code, String message) {
                activity.dismissLoading();
                activity.showNetworkErrorView();
            }
        });
    }
}
