/*
 * Public contract for the password reset flow: first request a verification code for the phone,
 * then send the reset with phone, code and new password.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnGetVCodeCallback;
import com.melbelia.adservice.activity.mine.mvp.inter.OnResetPwdCallback;
import com.norsarix.simgalibrary.base.BaseModelInter;

public interface ChangePwdModelInter extends BaseModelInter {
    void sendVCode(String phone, OnGetVCodeCallback callback);
    void resetPwd(String phone, String vCode, String password, OnResetPwdCallback callback);

}
