/*
 * Adds registerSuccess, through which a presenter delivers the LoginDto produced by registration
 * to the implementing view.
 */
package com.melbelia.adservice.activity.auth.mvp.view;

import com.melbelia.adservice.bean.LoginDto;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface RegiseterViewInter extends BaseViewInter {
    void registerSuccess(LoginDto loginDto);
}
