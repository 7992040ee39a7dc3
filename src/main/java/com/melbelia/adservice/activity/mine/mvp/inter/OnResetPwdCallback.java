/*
 * Listener whose success takes no arguments at all.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.norsarix.simgalibrary.base.BaseListener;

public interface OnResetPwdCallback extends BaseListener {
    void success();
}
