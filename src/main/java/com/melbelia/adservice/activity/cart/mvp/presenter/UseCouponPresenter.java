/*
 * Applies a coupon to an order and then fetches the details again for UseCouponActivity.
 * useDiscountCoupon shows the loading indicator and calls the coupon API. If the server returns a
 * non-empty message, it toasts that message and calls loadDate. loadDate fetches a scanQRBean and
 * hands it to the view's loadData.
 */
package com.melbelia.adservice.activity.cart.mvp.presenter;

import android.text.TextUtils;

import com.melbelia.adservice.activity.home.UseCouponActivity;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.scanQRBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BaseModelInter;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import org.json.JSONException;

public class UseCouponPresenter extends BasePresenter<UseCouponActivity,BaseModelInter> {

    public UseCouponPresenter(MBaseActivity activity) {
        super(activity);
    }

    /**
     * couponRecordId is not sent to the coupon API. After success it is only passed on as
     * loadDate's qrCode argument.
     */
    public void useDiscountCoupon(final String couponRecordId, String couponNo, String orderNo) {
        activity.showLoading();
        ApiHelper.MINE_API.useDiscountCoupon(couponNo,orderNo).enqueue(new CallBack<String>() {
            @Override
            public void success(String message) {
                activity.dismissLoading();
                // An empty message ends the call with neither a toast nor a reload.
                if(!TextUtils.isEmpty(message)){
                    activity.showToast(message);
                    loadDate(couponRecordId);
                }
            }

            @Override
            public void fail(String code, String message) throws JSONException {
                activity.dismissLoading();
                activity.showErrorMsg(code,message);
            }
        });
    }

    public void loadDate(String qrCode){
        activity.showLoading();
        ApiHelper.Car_Api.scanQR(qrCode).enqueue(new CallBack<scanQRBean>() {
            @Override
            public void success(scanQRBean bean) {
                activity.dismissLoading();
                // A null bean is ignored, so the view keeps what it already shows.
                if(bean!=null){
                    getView().loadData(bean);
                }
            }

            @Override
            public void fail(String code, String message) {
                activity.dismissLoading();
                activity.showErrorMsg(code,message);
            }
        });
    }

    @Override
    protected BaseModelInter getModel() {
        // There is no model, because this presenter calls ApiHelper directly.
        return null;
    }
}
