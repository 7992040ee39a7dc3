/*
 * Holds a response for the ad placement record list: a code, a message, and a list of ObjectBean
 * records. Every field is public, and the getters return fields unchanged.
 */
package com.melbelia.adservice.activity.mine.fragment.adapter.bean;

import java.util.List;

public class AdPutRecordBean {
    public String code;
    public String message;
    /**
     * In AdPutRecordFragment, one page of this list is handed to onDataComing.
     */
    public List<ObjectBean> object;
    /**
     * One placement record. The times stay as strings and are not parsed here. adCount has no
     * getter and is read through its public field.
     */
    public static class ObjectBean{
        public int id;
        public int userId;
        public String account;
        public String adId;
        public String adCode;
        public String rentTime;
        public int isRefund;
        public String startTime;
        public String endTime;
        public int adCount;
        public String adTitle;
        public String adContent;
        public int type;
        public int status;
        public String adType;
        public String checkUser;
        public String checkTime;
        public String createTime;
        public String adName;
        public String reason;

        public String getAccount() {
            return account;
        }

        public String getAdCode() {
            return adCode;
        }

        public String getAdContent() {
            return adContent;
        }

        public String getAdId() {
            return adId;
        }

        public String getAdName() {
            return adName;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public String getAdType() {
            return adType;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getCheckUser() {
            return checkUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * The fragment sends this id, as a string, to the details screen together with adCode.
         */
        public int getId() {
            return id;
        }

        public int getIsRefund() {
            return isRefund;
        }

        public String getReason() {
            return reason;
        }

        public String getRentTime() {
            return rentTime;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Holds the same status values the fragment sends as its request filter, 1 to 4.
         */
        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }
    }
}
