/*
 * Callback for a finished password reset, receiving the LoginDto the server returned.
 */
package com.melbelia.adservice.activity.auth.mvp.inter;

import com.melbelia.adservice.bean.LoginDto;
import com.norsarix.simgalibrary.base.BaseListener;

public interface onResetPwdListener extends BaseListener {

    void onSuccess(LoginDto dto);
}
