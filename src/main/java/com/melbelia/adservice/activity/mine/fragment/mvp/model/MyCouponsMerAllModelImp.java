/*
 * Fetches merchant coupon rows through two overloads of MINE_API.loadMerchanCouponsList: one takes
 * only id and page, the other also sends merState. Both methods follow the same order: show
 * loading, enqueue, hand the rows or the error to the listener, then dismiss loading.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.model;

import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyCouponMerchanAllBean;
import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadConponMerchanListALLCall;
import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadCouponMerchanList;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;

public class MyCouponsMerAllModelImp implements MyCouponsMerAllModelInter {


    @Override
    public void loadConponMerchanListAll(String id, String currentPage, OnLoadConponMerchanListALLCall call) {
        // Loading is shown before the request goes out and is dismissed only after the listener
        // has received the rows or the error.
        call.showLodaing();
        ApiHelper.MINE_API.loadMerchanCouponsList(id, currentPage).enqueue(new CallBack<List<MyCouponMerchanAllBean.ObjectBean>>() {
            @Override
            public void success(List<MyCouponMerchanAllBean.ObjectBean> data) {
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

    @Override
    public void loadConponMerchanList(String id, String merState, String currentPage, OnLoadCouponMerchanList call) {
        call.showLodaing();
        // Same flow as the unfiltered load, but merState goes to the three-argument overload, and
        // results reach a different listener type that uses the same row bean.
        ApiHelper.MINE_API.loadMerchanCouponsList(id, merState, currentPage).enqueue(new CallBack<List<MyCouponMerchanAllBean.ObjectBean>>() {
            @Override
            public void success(List<MyCouponMerchanAllBean.ObjectBean> data) {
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
