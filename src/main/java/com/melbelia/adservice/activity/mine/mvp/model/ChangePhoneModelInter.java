/*
 * Public contract for requesting a verification code for a phone number, reported to
 * OnGetVCodeCallback.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnGetVCodeCallback;
import com.norsarix.simgalibrary.base.BaseModelInter;

public interface ChangePhoneModelInter extends BaseModelInter {
    void sendVCode(String phone, OnGetVCodeCallback callback);
}
