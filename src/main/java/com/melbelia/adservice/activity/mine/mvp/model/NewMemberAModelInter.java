/*
 * Declares the model contract for checking, by phone number, whether a user already exists.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnisExistUserCall;
import com.norsarix.simgalibrary.base.BaseModelInter;

interface NewMemberAModelInter extends BaseModelInter {
    void isExistUser(String phone, OnisExistUserCall call);
}
