package com.melbelia.adservice.bean;

import java.io.Serializable;

public class EquipmentInfoBean implements Serializable {
    public String equipmentCode;
    public String name;
    public String areaName;
    public String address;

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
}
