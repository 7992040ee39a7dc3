package com.melbelia.adservice.activity.mine.adapter.bean;

import java.io.Serializable;

/**
 * A local balance row (BalanceDeteilsModelImp): money, type label and time, all texts.
 */
public class BalanceDeteilsBean implements Serializable {

    private String money;
    private String type;
    private String time;

    public void setMoney(String money) {
        this.money = money;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
