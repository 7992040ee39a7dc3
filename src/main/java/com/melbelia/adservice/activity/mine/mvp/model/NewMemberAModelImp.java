/*
 * Checks whether a phone number belongs to an existing user. isExistUser shows loading and sends
 * the phone through ApiHelper.MINE_API. It then forwards the parsed ExistUserBean, or the error
 * code and message, to the listener. In either branch, loading is dismissed only after the
 * listener has run.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnisExistUserCall;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.ExistUserBean;
import com.norsarix.simgalibrary.http.CallBack;

public class NewMemberAModelImp implements NewMemberAModelInter {

    @Override
    public void isExistUser(String phone, OnisExistUserCall call) {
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
}
