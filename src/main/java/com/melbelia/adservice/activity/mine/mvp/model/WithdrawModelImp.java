/*
 * Empty model for WithdrawModelInter with no fields or methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class WithdrawModelImp implements WithdrawModelInter {
}
