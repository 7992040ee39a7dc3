/*
 * Empty model for WithdrawDepositModelInter with no fields or methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class WithdrawDepositModelImp implements WithdrawDepositModelInter {
}
