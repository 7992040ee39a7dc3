/*
 * Adds one callback, onResetSuccess, through which a presenter hands the view the LoginDto that
 * results.
 */
package com.melbelia.adservice.activity.auth.mvp.view;

import com.melbelia.adservice.bean.LoginDto;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface ForgetPwdViewInter extends BaseViewInter {
    void onResetSuccess(LoginDto dto);
}
