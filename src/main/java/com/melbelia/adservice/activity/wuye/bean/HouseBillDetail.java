package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A house bill with its fee lines; status 3 is paid.
 */
public class HouseBillDetail implements Serializable {
    private int id;
    private String userCommunity;
    private String title;
    private String startDate;
    private String endDate;
    private int status;
    private double amount;
    public List<HouseFee> detail;

    public int getId() {
        return id;
    }

    public String getUserCommunity() {
        return userCommunity;
    }

    public String getTitle() {
        return title;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getStatus() {
        return status;
    }

    public double getAmount() {
        return amount;
    }
}
