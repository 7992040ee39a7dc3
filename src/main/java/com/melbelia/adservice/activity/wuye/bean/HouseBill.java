package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

/**
 * A row of the bill history; status 3 is paid. showTitle is set by the list to head a year.
 */
public class HouseBill implements Serializable {
    private int id;
    private String title;
    private double amount;
    private int status;
    private String year;
    private boolean showTitle;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public String getYear() {
        return year;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
