/*
 * Provides the coupon merchant details model, implementing its contract with no members.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class MyCouponMerchanDetaisModelImp implements MyCouponMerchanDetaisModelInter {
}
