package com.melbelia.adservice.bean;

import java.io.Serializable;
import java.util.List;

public class ListAdDetailsBean implements Serializable {

    public static class ObjectBean implements Serializable {
        public String id;
        public String name;
        public String adMoney;
        public String areaName;
        public String juli;
        public String address;
        public String boardCode;
        public int dayViewNumber;
        public int sizeNumber;
        public String equipmentCode;
        public String equipmentId;
        public int isCollect;
        public double lat;
        public double lng;
        /**
         * The ads playing on the board, shown in the carousel.
         */
        public List<AdBrowser> adList;
        public AdSpecificationDto sdSpecification;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAdMoney() {
            return adMoney;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getJuli() {
            return juli;
        }

        public String getAddress() {
            return address;
        }

        public int getDayViewNumber() {
            return dayViewNumber;
        }

        public int getSizeNumber() {
            return sizeNumber;
        }

        public String getEquipmentCode() {
            return equipmentCode;
        }

        public String getEquipmentId() {
            return equipmentId;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public AdSpecificationDto getSdSpecification() {
            return sdSpecification;
        }
    }
}
