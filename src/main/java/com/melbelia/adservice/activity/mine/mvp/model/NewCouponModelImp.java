/*
 * Submits a new coupon to the server. newCoupon shows loading first, then passes the caller's
 * parameter map to ApiHelper.MINE_API. When the request completes, it hands the response string,
 * or the error code and message, to the listener before dismissing loading.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnNewCouponCall;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.Map;

public class NewCouponModelImp implements NewCouponModelInter {
    @Override
    public void newCoupon(Map<String, Object> map, OnNewCouponCall call) {
        call.showLodaing();
        ApiHelper.MINE_API.newCoupon(map).enqueue(new CallBack<String>() {
            @Override
            public void success(String stringBean) {
                call.success(stringBean);
                call.dimissLoading();
            }

            @Override
            public void fail(String errorCode, String errorMessage) {
                call.reuqestError(errorCode, errorMessage);
                call.dimissLoading();
            }
        });
    }
}
