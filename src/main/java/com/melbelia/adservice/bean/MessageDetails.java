package com.melbelia.adservice.bean;

import java.io.Serializable;

public class MessageDetails implements Serializable {
    public String userName;
    public String createTime;
    public String equipmentCode;
    public String name;
    public String areaName;
    public String address;
    /**
     * Comma-separated picture paths (photo transfer only).
     */
    public String picPath;

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public String getName() {
        return name;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAddress() {
        return address;
    }

    public String getPicPath() {
        return picPath;
    }
}
