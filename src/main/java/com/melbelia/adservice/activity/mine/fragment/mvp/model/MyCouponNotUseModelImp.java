/*
 * Loads coupon rows by passing state, page index and page size to MINE_API.loadCouponsList. The
 * asynchronous outcome is then relayed to the given listener.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.model;

import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyCouponBean;
import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadCouponsList;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;

public class MyCouponNotUseModelImp implements MyCouponNotUseModelInter {
    @Override
    public void loadCouponsList(String state, String pageIndex, String pageSize, OnLoadCouponsList call) {
        // The loading hooks wrap the request: they start before enqueue and end after success or
        // reuqestError has run, whichever outcome arrives.
        call.showLodaing();
        ApiHelper.MINE_API.loadCouponsList(state, pageIndex, pageSize).enqueue(new CallBack<List<MyCouponBean.ObjectBean>>() {
            @Override
            public void success(List<MyCouponBean.ObjectBean> data) {
                call.success(data);
                call.dimissLoading();
            }

            @Override
            public void fail(String code, String message) {
                call.reuqestError(code,message);
                call.dimissLoading();
            }
        });
    }
}
