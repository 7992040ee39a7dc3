package com.melbelia.adservice.activity.mine.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrderDetailsBean implements Serializable {

    /**
     * One order in full (order/orderDetails.json). secondsTime is the seconds since it was placed;
     * payType 0 none, 1 balance, 2 Alipay, 3 WeChat.
     */
    public static class ObjectBean implements Serializable {
        public int id;
        public String orderCode;
        public String startTime;
        public String endTime;
        public String remark;
        public double orderMoney;
        public String orderTime;
        public String payTime;
        public String adId;
        public int orderStatus;
        public long secondsTime;
        public int payType;
        public List<AdBoardListBean> adBoardList;

        public int getId() {
            return id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRemark() {
            return remark;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getAdId() {
            return adId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public long getSecondsTime() {
            return secondsTime;
        }

        public int getPayType() {
            return payType;
        }

        public List<AdBoardListBean> getAdBoardList() {
            return adBoardList;
        }

        /**
         * One ordered board; adMoney is the price a day as text, adType holds 字/图/视.
         */
        public static class AdBoardListBean implements Serializable {
            public String name;
            public String adMoney;
            public String screenSize;
            public String areaStr;
            public String adType;

            public String getName() {
                return name;
            }

            public String getAdMoney() {
                return adMoney;
            }

            public String getScreenSize() {
                return screenSize;
            }

            public String getAreaStr() {
                return areaStr;
            }

            public String getAdType() {
                return adType;
            }
        }
    }
}
