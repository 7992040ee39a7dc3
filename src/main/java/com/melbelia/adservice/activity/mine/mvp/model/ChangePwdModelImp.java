/*
 * Drives a password reset in two requests: sendVCode asks ApiHelper.MINE_API for a verification
 * code, then resetPwd submits the phone, the code and the new password. Both methods show the
 * callback's loading indicator first and dismiss it after reporting. sendVCode uses the library
 * CallBack, while resetPwd uses Retrofit's Callback and reads the response envelope itself.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.adapter.bean.EquipmentBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnGetVCodeCallback;
import com.melbelia.adservice.activity.mine.mvp.inter.OnResetPwdCallback;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePwdModelImp implements ChangePwdModelInter {
    @Override
    public void sendVCode(String phone, OnGetVCodeCallback callback) {
        callback.showLodaing();
        // This is the same request as ChangePhoneModelImp.sendVCode, including the fixed second
        // argument "1".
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

    @Override
    public void resetPwd(String phone, String vCode, String password, OnResetPwdCallback callback) {
        callback.showLodaing();
        // Uses Retrofit's raw Callback; the response body is typed as EquipmentBean.
        ApiHelper.MINE_API.resetPwd(phone,vCode,password).enqueue(new Callback<EquipmentBean>() {
            @Override
            public void onResponse(Call<EquipmentBean> call, Response<EquipmentBean> response) {
                // The whole body is the envelope: only code "1" is a success.
                EquipmentBean body = response.body();
                if (body != null && "1".equals(body.code)) {
                    callback.success();
                } else {
                    // A null body, for example from a non-2xx reply, is reported as "500001" with
                    // a fixed message. Otherwise the server's own code and message are passed on,
                    // so a body with code "0" yields reuqestError("0", body.message).
                    callback.reuqestError(body == null ? "500001" : body.code, body == null ? "网络错误" : body.message);
                }
                callback.dimissLoading();
            }

            @Override
            public void onFailure(Call<EquipmentBean> call, Throwable e) {
                callback.reuqestError("500001", "网络错误");
                callback.dimissLoading();
            }
        });
    }
}
