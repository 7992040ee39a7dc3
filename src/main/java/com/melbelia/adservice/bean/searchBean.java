package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * A board found by the search.
 */
public class searchBean implements Serializable {
    public int id;
    public String name;
    public String adType;
    public String juli;
    public String areaName;
    public String areaStr;
    public String adMoney;
    public int screenSize;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAdType() {
        return adType;
    }

    public String getJuli() {
        return juli;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public String getAdMoney() {
        return adMoney;
    }

    public int getScreenSize() {
        return screenSize;
    }
}
