/*
 * Model for registration: request a code for a phone number, and register with the phone, the code
 * and a third string named inviterMobile here. Results come back through the listeners.
 */
package com.melbelia.adservice.activity.auth.mvp.model;

import com.melbelia.adservice.activity.auth.mvp.inter.onRegisterListener;
import com.melbelia.adservice.activity.auth.mvp.inter.onSuccessListener;
import com.norsarix.simgalibrary.base.BaseModelInter;

public interface RegiseterModelInter extends BaseModelInter {

    void getCode(String phone, onSuccessListener listener);

    void register(String phone, String code, String inviterMobile, onRegisterListener listener);
}
