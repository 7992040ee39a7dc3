/*
 * Sends the registration requests through ApiHelper.AUTH_API. getCode requests a code with type
 * "0", where the login and reset models send "1". register submits the phone, code and password.
 * Each method shows loading, enqueues the call and returns at once. Both callbacks dismiss loading
 * before reporting, either the LoginDto or a success signal, or the error code and message
 * unchanged.
 */
package com.melbelia.adservice.activity.auth.mvp.model;

import com.melbelia.adservice.activity.auth.mvp.inter.onRegisterListener;
import com.melbelia.adservice.activity.auth.mvp.inter.onSuccessListener;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.LoginDto;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.JsonResult;

import retrofit2.Call;

public class RegiseterModelImp implements RegiseterModelInter {
    @Override
    public void getCode(String phone, onSuccessListener listener) {
        listener.showLodaing();
        Call<JsonResult<String>> call = ApiHelper.AUTH_API.requestCode(phone, "0");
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
    public void register(String phone, String code, String password, onRegisterListener listener) {
        listener.showLodaing();
        // Arguments go in the order phone, code, password.
        Call<JsonResult<LoginDto>> call = ApiHelper.AUTH_API.register(phone, code, password);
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
