/*
 * Loads the member list from the server and passes the outcome to an OnLoadCallBack: the
 * List<MemberBean.ObjectBean> goes to success, and a failure's code and message go to
 * reuqestError.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.adapter.bean.MemberBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnLoadCallBack;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.HashMap;
import java.util.List;

public class ShareMemberModelImp implements ShareMemberModelInter {

    @Override
    public void FirstLoadDate(OnLoadCallBack callBack) {
        HashMap<String, String> params = new HashMap<>();
        // The request always sends register=1, and that is its only parameter.
        params.put("register", "1");
        ApiHelper.MINE_API.loadMember(params).enqueue(new CallBack<List<MemberBean.ObjectBean>>() {
            @Override
            public void success(List<MemberBean.ObjectBean> o) {
                callBack.success(o);
            }

            @Override
            public void fail(String code, String msg) {
                callBack.reuqestError(code, msg);
            }
        });
    }
}
