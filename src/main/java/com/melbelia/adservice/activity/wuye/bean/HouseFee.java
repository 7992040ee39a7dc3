package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

/**
 * One fee line of a house bill.
 */
public class HouseFee implements Serializable {
    private int status;
    private double amount;
    private String title;
    private String content;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
