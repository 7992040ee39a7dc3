/*
 * Sends the password reset requests through ApiHelper.AUTH_API. getCode asks for a verification
 * code with type "1", and resetPassword submits the phone, new password and code. Each method
 * shows the listener's loading state, enqueues an asynchronous Retrofit call and returns at once.
 * Both the success and the failure callback dismiss loading before reporting, so loading is
 * cleared whichever way the request ends. On failure the error code and message are passed on
 * unchanged.
 */
package com.melbelia.adservice.activity.auth.mvp.model;

import com.melbelia.adservice.activity.auth.mvp.inter.onResetPwdListener;
import com.melbelia.adservice.activity.auth.mvp.inter.onSuccessListener;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.LoginDto;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.JsonResult;

import retrofit2.Call;

public class ForgetPwdModelImp implements ForgetPwdModelInter {
    @Override
    public void getCode(String phone, onSuccessListener listener) {
        listener.showLodaing();
        // Type "1" matches LoginModelImp.getCode, while RegiseterModelImp sends "0".
        Call<JsonResult<String>> call = ApiHelper.AUTH_API.requestCode(phone, "1");
        call.enqueue(new CallBack<String>() {
            @Override
            public void success(String result) {
                listener.dimissLoading();
                // The returned string is not used; only completion is reported.
                listener.onSuccessListener();
            }

            @Override
            public void fail(String errorCode, String errorMsg) {
                listener.dimissLoading();
                listener.reuqestError(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void resetPassword(String phone, String password, String code, onResetPwdListener listener) {
        listener.showLodaing();
        Call<JsonResult<LoginDto>> call = ApiHelper.AUTH_API.resetPassword(phone, password, code);
        call.enqueue(new CallBack<LoginDto>() {
            @Override
            public void success(LoginDto dto) {
                listener.dimissLoading();
                listener.onSuccess(dto);
            }

            @Override
            public void fail(String errorCode, String errorMsg) {
                listener.dimissLoading();
                listener.reuqestError(errorCode, errorMsg);
            }
        });
    }
}
