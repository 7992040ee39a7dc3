/*
 * Model for login: sign in with phone and password or with phone and verification code, and
 * request that code. Results come back through the listeners, not as return values.
 */
package com.melbelia.adservice.activity.auth.mvp.model;

import com.melbelia.adservice.activity.auth.mvp.inter.onLoginListener;
import com.melbelia.adservice.activity.auth.mvp.inter.onSuccessListener;
import com.norsarix.simgalibrary.base.BaseModelInter;

public interface LoginModelInter extends BaseModelInter {

    void loginByPwd(String phone, String password, onLoginListener listener);

    void getCode(String phone, onSuccessListener listener);

    void loginByCode(String phone, String code, onLoginListener listener);

}
