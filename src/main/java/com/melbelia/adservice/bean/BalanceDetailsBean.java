package com.melbelia.adservice.bean;

/**
 * One balance change in full (wallet/balanceDetails.json): the list row's fields plus the balance
 * left after it.
 */
public class BalanceDetailsBean extends BalanceListBean {

    public double balance;

    public double getBalance() {
        return balance;
    }
}
