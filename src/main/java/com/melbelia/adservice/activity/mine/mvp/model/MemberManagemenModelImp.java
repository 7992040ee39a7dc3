/*
 * Wraps two member requests for a presenter: loading the member list and deleting one member by
 * id. Each method builds a request through ApiHelper.MINE_API and enqueues it with a CallBack. The
 * CallBack forwards the outcome to the caller's listener: success gets the parsed body, and
 * reuqestError gets the server's error code and message.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.adapter.bean.MemberBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnDeleteMemberCall;
import com.melbelia.adservice.activity.mine.mvp.inter.OnLoadCallBack;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.HashMap;
import java.util.List;

public class MemberManagemenModelImp implements MemberManagemenModelInter {
    @Override
    public void FirstLoadDate(OnLoadCallBack callBack) {
        // The member list request is sent with an empty parameter map, and this method shows no
        // loading indicator.
        HashMap<String, String> map = new HashMap<>();
        ApiHelper.MINE_API.loadMember(map).enqueue(new CallBack<List<MemberBean.ObjectBean>>() {
            @Override
            public void success(List<MemberBean.ObjectBean> objectBeans) {
                callBack.success(objectBeans);
            }

            @Override
            public void fail(String errorCode, String errorMessage) {
                callBack.reuqestError(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void deleteMenber(String memberId, OnDeleteMemberCall call) {
        // Loading is shown before the request and dismissed in both outcomes, only after the
        // listener has received the result.
        call.showLodaing();
        ApiHelper.MINE_API.deleteMember(memberId).enqueue(new CallBack<String>() {
            @Override
            public void success(String s) {
                call.success(s);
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
