package com.melbelia.adservice.activity.mine.adapter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The whole reply of the device list, read without the JsonResult wrapper.
 */
public class EquipmentBean implements Serializable {

    public String code;
    public String message;
    public List<ObjectBean> object;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ObjectBean> getObject() {
        return object;
    }

    /**
     * One authorised device: the record id (used to delete it) and the device's own details.
     */
    public static class ObjectBean implements Serializable {
        public int id;
        public String name;
        public String equipmentCode;
        public String areaName;
        public String address;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEquipmentCode() {
            return equipmentCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAddress() {
            return address;
        }
    }
}
