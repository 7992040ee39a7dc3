/*
 * Provides the recharge success model, implementing its contract with no members.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class RechargedSuccessfullyModelImp implements RechargedSuccessfullyModelInter {
}
