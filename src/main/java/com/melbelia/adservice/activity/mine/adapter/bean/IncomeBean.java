package com.melbelia.adservice.activity.mine.adapter.bean;

import java.io.Serializable;

public class IncomeBean implements Serializable {

    /**
     * One earning of the list (wallet/earningsList.json).
     */
    public static class ObjectBean implements Serializable {
        public long id;
        public String name;
        public String createTime;
        public double money;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getMoney() {
            return money;
        }
    }
}
