package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * A board row of the filter list (NearAdBoardFilterAdapter).
 */
public class adBoardListBean implements Serializable {
    public int id;
    public String name;
    public String address;
    public String juli;
    public String areaName;
    public double adMoney;
    public int dayViewNumber;
    public int screenSize;
    public boolean isSelect;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getJuli() {
        return juli;
    }

    public String getAreaName() {
        return areaName;
    }

    public double getAdMoney() {
        return adMoney;
    }

    public int getDayViewNumber() {
        return dayViewNumber;
    }

    public int getScreenSize() {
        return screenSize;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
