/*
 * Wraps a user-info response: a code and a message, plus one ObjectBean holding profile, area,
 * shop flags, balance and message-count values. The ObjectBean fields are public, and its
 * accessors only return or assign them. Setters exist only for earnings and messageCount; every
 * other field is changed by direct assignment.
 */
package com.melbelia.adservice.bean;

public class UserInfoBean {

    public String code;
    public String message;
    public ObjectBean object;


    public static class ObjectBean {

        /**
         * TShop is declared as Object, so its shape is not fixed here, and callers must check its
         * runtime type before casting.
         */
        public Object TShop;
        public int id;
        public int status;
        public String name;
        public String createTime;
        public int sex;
        public String reason;
        public String loginTime;
        public String phone;
        public String nickname;
        public String password;
        public String payPassword;
        public String avatar;
        public int isShop;
        public int isFaces;
        public int areaId;
        public String areaName;
        public String faceImg;
        public String birthTime;
        /**
         * balance is a String while earnings is a double. Compare or add them only after parsing
         * balance, which throws NumberFormatException on non-numeric text.
         */
        public String balance;
        public double earnings;
        /**
         * cashPledge is also a String, whereas cashPledgeStatus is an int that defaults to 0.
         */
        public String cashPledge;
        public int cashPledgeStatus;
        /**
         * messageCount defaults to 0 when never set, so a missing count and a zero count look the
         * same.
         */
        public int messageCount;

        public double getEarnings() {
            return earnings;
        }

        public void setEarnings(double earnings) {
            this.earnings = earnings;
        }

        public int getMessageCount() {
            return messageCount;
        }

        public void setMessageCount(int messageCount) {
            this.messageCount = messageCount;
        }

        public Object getTShop() {
            return TShop;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBalance() {
            return balance;
        }

        public String getBirthTime() {
            return birthTime;
        }

        public String getCashPledge() {
            return cashPledge;
        }

        public int getCashPledgeStatus() {
            return cashPledgeStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFaceImg() {
            return faceImg;
        }

        public int getId() {
            return id;
        }

        public int getIsFaces() {
            return isFaces;
        }

        public int getIsShop() {
            return isShop;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPassword() {
            return password;
        }

        public String getPayPassword() {
            return payPassword;
        }

        public String getPhone() {
            return phone;
        }

        public int getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }
    }
}
