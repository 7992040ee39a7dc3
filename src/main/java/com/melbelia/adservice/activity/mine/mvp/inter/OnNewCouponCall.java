/*
 * Listener whose success gets one String argument.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.norsarix.simgalibrary.base.BaseListener;

public interface OnNewCouponCall extends BaseListener {
    void success(String beans);
}
