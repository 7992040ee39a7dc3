/*
 * Runs three login-related requests through ApiHelper.AUTH_API: password login, a verification
 * code request with type "1", and code login. Each method shows the listener's loading state,
 * enqueues an asynchronous Retrofit call and returns at once. The CallBack then dismisses loading
 * on both success and failure, then passes on the LoginDto, a plain success signal, or the error
 * code and message. Both login routes report to onLoginListener, so callers handle one LoginDto
 * result whichever route was used.
 */
package com.melbelia.adservice.activity.auth.mvp.model;

import com.melbelia.adservice.activity.auth.mvp.inter.onLoginListener;
import com.melbelia.adservice.activity.auth.mvp.inter.onSuccessListener;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.LoginDto;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.JsonResult;

import retrofit2.Call;

public class LoginModelImp implements LoginModelInter {
    @Override
    public void loginByPwd(String phone, String password, onLoginListener listener) {
        // Shown before enqueue so the dismiss in either callback always follows it.
        listener.showLodaing();
        Call<JsonResult<LoginDto>> call = ApiHelper.AUTH_API.loginByPwd(phone, password);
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

    @Override
    public void getCode(String phone, onSuccessListener listener) {
        listener.showLodaing();
        // Same code type "1" as ForgetPwdModelImp.getCode; registration uses "0".
        Call<JsonResult<String>> call = ApiHelper.AUTH_API.requestCode(phone, "1");
        call.enqueue(new CallBack<String>() {
            @Override
            public void success(String result) {
                listener.dimissLoading();
                // The server's string result is dropped; the caller only learns that the request
                // succeeded.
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
    public void loginByCode(String phone, String code, onLoginListener listener) {
        listener.showLodaing();
        // Sends the phone and the code received through getCode; the result is handled the same
        // way as in loginByPwd.
        Call<JsonResult<LoginDto>> call = ApiHelper.AUTH_API.loginByCode(phone, code);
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
