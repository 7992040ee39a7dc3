/*
 * Model for password reset: it requests a code for a phone number and resets the password with the
 * phone, new password and code. Results come back through the listeners, not as return values.
 */
package com.melbelia.adservice.activity.auth.mvp.model;

import com.melbelia.adservice.activity.auth.mvp.inter.onResetPwdListener;
import com.melbelia.adservice.activity.auth.mvp.inter.onSuccessListener;
import com.norsarix.simgalibrary.base.BaseModelInter;

public interface ForgetPwdModelInter extends BaseModelInter {
    void getCode(String phone, onSuccessListener listener);

    void resetPassword(String phone, String password, String code, onResetPwdListener listener);
}
