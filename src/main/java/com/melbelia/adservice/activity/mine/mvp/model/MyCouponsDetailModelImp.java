/*
 * Provides the coupon detail model, implementing its contract with no state or methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class MyCouponsDetailModelImp implements MyCouponsDetailModelInter {
}
