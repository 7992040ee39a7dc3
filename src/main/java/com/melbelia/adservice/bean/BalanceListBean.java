package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * One row of the balance history (wallet/balanceList.json). bizType names the change, amount is
 * unsigned (the list adds the sign by bizType).
 */
public class BalanceListBean implements Serializable {

    public long id;
    public String createDate;
    public int bizType;
    public double amount;
    public String memo;

    public long getId() {
        return id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getBizType() {
        return bizType;
    }

    public double getAmount() {
        return amount;
    }

    public String getMemo() {
        return memo;
    }
}
