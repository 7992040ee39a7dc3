/*
 * Adds one callback, onLoginSuccess, through which a presenter passes the view the LoginDto it
 * obtained.
 */
package com.melbelia.adservice.activity.auth.mvp.view;

import com.melbelia.adservice.bean.LoginDto;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface LoginViewInter extends BaseViewInter {
    void onLoginSuccess(LoginDto dto);

}
