package com.melbelia.adservice.activity.mine.fragment.adapter.bean;

import java.io.Serializable;

public class MyOrderBean implements Serializable {

    /**
     * One order of the list (order/orderList.json). adId and adName are comma lists of the
     * ordered boards; orderStatus 1 pending, 2 paid, 3 cancelled.
     */
    public static class ObjectBean implements Serializable {
        public long id;
        public String orderCode;
        public double orderMoney;
        public String adId;
        public String adName;
        public String startTime;
        public String endTime;
        public int orderStatus;
        /**
         * The list's own flag for a pending row's buttons; rows start with it set.
         */
        private boolean check = true;

        public long getId() {
            return id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public String getAdId() {
            return adId;
        }

        public String getAdName() {
            return adName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public boolean isCheck() {
            return check;
        }
    }
}
