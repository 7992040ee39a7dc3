/*
 * Requests a verification code for a phone number through ApiHelper.MINE_API. It reports the
 * string result or the error to an OnGetVCodeCallback inside its loading indicator.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnGetVCodeCallback;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

/**
 * 文件描述：更改手机号model
 */

public class ChangePhoneModelImp implements ChangePhoneModelInter {
    @Override
    public void sendVCode(String phone, OnGetVCodeCallback callback) {
        callback.showLodaing();
        // The second argument is the fixed string "1", the same value ChangePwdModelImp sends for
        // its code request.
        ApiHelper.MINE_API.sendVCode(phone,"1").enqueue(new CallBack<String>() {
            @Override
            public void success(String result) {
                callback.success(result);
                callback.dimissLoading();
            }

            @Override
            public void fail(String code, String message) {
                callback.reuqestError(code, message);
                callback.dimissLoading();
            }
        });
    }
}
