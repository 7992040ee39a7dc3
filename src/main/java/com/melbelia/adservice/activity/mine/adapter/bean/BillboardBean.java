package com.melbelia.adservice.activity.mine.adapter.bean;

import java.io.Serializable;

public class BillboardBean implements Serializable {

    /**
     * A board as listed by order/findBoardInfo.json; adType holds the characters 字, 图 and 视 of
     * the ad kinds it shows.
     */
    public static class BoardBean implements Serializable {
        public int id;
        public String name;
        public double adMoney;
        public String screenSize;
        public String areaStr;
        public String juli;
        public String adType;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getAdMoney() {
            return adMoney;
        }

        public String getScreenSize() {
            return screenSize;
        }

        public String getAreaStr() {
            return areaStr;
        }

        public String getJuli() {
            return juli;
        }

        public String getAdType() {
            return adType;
        }
    }

    /**
     * Same board fields; only the unused BillboardManageModelImp.loadBoardList reads this form.
     */
    public static class ObjectBean extends BoardBean {
    }
}
