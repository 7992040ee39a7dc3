/*
 * Declares the unregistered-member model contract: two map-driven calls, bind and editMemberUser,
 * each reporting through its own listener type.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnBindUnRegistCall;
import com.melbelia.adservice.activity.mine.mvp.inter.OnNewCouponCall;
import com.norsarix.simgalibrary.base.BaseModelInter;

import java.util.Map;

interface NewMemberUnRegisModelInter extends BaseModelInter {

    void bind(Map<String, Object> map, OnBindUnRegistCall call);

    void editMemberUser(Map<String, Object> map, OnNewCouponCall call);
}
