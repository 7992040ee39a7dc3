/*
 * Loads one coupon's detail record by id for the merchant coupon detail screen and covers the
 * screen with a loading indicator while the request runs.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.MyCouponMerchanDetaisActivity;
import com.melbelia.adservice.activity.mine.bean.MyCouponMerchanDetailsBean;
import com.melbelia.adservice.activity.mine.mvp.model.MyCouponMerchanDetaisModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

public class MyCouponMerchanDetaisPresenter extends BasePresenter<MyCouponMerchanDetaisActivity, MyCouponMerchanDetaisModelImp> {

    public MyCouponMerchanDetaisPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MyCouponMerchanDetaisModelImp getModel() {
        return new MyCouponMerchanDetaisModelImp();
    }

    /**
     * The view's initSuc receives the detail object before the indicator is dismissed, so the
     * content is in place when it disappears. Any failure shows a generic network error toast
     * instead of the server's message, and the indicator is still dismissed.
     */
    public void init(String id) {
        activity.showLoading();
        ApiHelper.MINE_API.loadMerchanCouponsDetails(id).enqueue(new CallBack<MyCouponMerchanDetailsBean.ObjectBean>() {
            @Override
            public void success(MyCouponMerchanDetailsBean.ObjectBean data) {
                getView().initSuc(data);
                activity.dismissLoading();
            }

            @Override
            public void fail(String code, String message) {
                activity.showToast("网络错误");
                activity.dismissLoading();
            }
        });
    }
}
