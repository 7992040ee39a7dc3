/*
 * Serves the member flow for existing accounts. isExistUser looks up a phone number, bindExistUser
 * sends a user's id, name, headPic and phone, and editMemberUser sends a map of member changes.
 * Each method shows loading, enqueues its ApiHelper.MINE_API request, and forwards the parsed body
 * or the error code and message to its listener. It then dismisses loading. The methods share no
 * state.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.bean.NewMemberInfoBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnBindExistUserCall;
import com.melbelia.adservice.activity.mine.mvp.inter.OnNewCouponCall;
import com.melbelia.adservice.activity.mine.mvp.inter.OnisExistUserCall;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.ExistUserBean;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.Map;

public class NewMembersModelImp implements NewMembersModelInter {
    @Override
    public void isExistUser(String phone, OnisExistUserCall call) {
        // Loading is dismissed after the listener runs, so success and error handlers still see
        // the indicator up.
        call.showLodaing();
        ApiHelper.MINE_API.isExistUser(phone).enqueue(new CallBack<ExistUserBean>() {
            @Override
            public void success(ExistUserBean existUserBean) {
                call.success(existUserBean);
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
    public void bindExistUser(String userId, String userName, String headPic, String phone, OnBindExistUserCall call) {
        call.showLodaing();
        ApiHelper.MINE_API.bindExistUser(userId, userName, headPic, phone).enqueue(new CallBack<NewMemberInfoBean.ObjectBean>() {
            @Override
            public void success(NewMemberInfoBean.ObjectBean object) {
                call.success(object);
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
        // Uses the same request and listener type as NewMemberUnRegisModelImp.editMemberUser, so
        // both models edit members identically.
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
