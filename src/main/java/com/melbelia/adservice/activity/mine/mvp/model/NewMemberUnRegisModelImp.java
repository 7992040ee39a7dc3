/*
 * Runs two map-driven member requests, bind and editMemberUser, through ApiHelper.MINE_API. Both
 * follow the same steps: show loading, send the caller's map, pass the parsed body or the error
 * code and message to the listener, then dismiss loading. bind yields a
 * NewMenberUnRegieBean.ObjectBean. editMemberUser yields a plain string, reported through an
 * OnNewCouponCall listener.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.bean.NewMenberUnRegieBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnBindUnRegistCall;
import com.melbelia.adservice.activity.mine.mvp.inter.OnNewCouponCall;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.Map;

public class NewMemberUnRegisModelImp implements NewMemberUnRegisModelInter {


    @Override
    public void bind(Map<String, Object> map, OnBindUnRegistCall call) {
        call.showLodaing();
        ApiHelper.MINE_API.bindUnExistUser(map).enqueue(new CallBack<NewMenberUnRegieBean.ObjectBean>() {
            @Override
            public void success(NewMenberUnRegieBean.ObjectBean objectBean) {
                call.success(objectBean);
                call.dimissLoading();
            }

            @Override
            public void fail(String errorCode, String errorMessage) {
                call.reuqestError(errorCode, errorMessage);
                call.dimissLoading();
            }
        });
    }

    @Override
    public void editMemberUser(Map<String, Object> map, OnNewCouponCall call) {
        call.showLodaing();
        ApiHelper.MINE_API.editMemberUser(map).enqueue(new CallBack<String>() {
            @Override
            public void success(String strBean) {
                call.success(strBean);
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
