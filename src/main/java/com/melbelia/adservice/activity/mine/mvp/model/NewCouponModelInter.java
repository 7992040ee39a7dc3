/*
 * Declares the new coupon model contract: submit a coupon from a key-value map and report through
 * the callback.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnNewCouponCall;
import com.norsarix.simgalibrary.base.BaseModelInter;

import java.util.Map;

interface NewCouponModelInter extends BaseModelInter {
    void newCoupon(Map<String, Object> map, OnNewCouponCall call);

}
