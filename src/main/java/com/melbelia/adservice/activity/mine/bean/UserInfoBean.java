/*
 * Response-shaped holder with code, message and an ObjectBean whose public fields are mostly
 * mirrored by pass-through getters, with no setters. Unset ints read 0 and unset references read
 * null, so a balance of 0 and a balance that was never set look the same.
 */
package com.melbelia.adservice.activity.mine.bean;

public class UserInfoBean {

    public String code;
    public ObjectBean object;
    public String message;

    public static class ObjectBean {

        /**
         * TShop is typed as Object, so its shape is unknown here and callers must check its
         * runtime type before casting; its getter keeps the capital T as getTShop.
         */
        public Object TShop;
        public int areaId;
        public String areaName;
        public String avatar;
        /**
         * balance, cashPledge and cashPledgeStatus are ints, so the amounts here are whole numbers
         * only.
         */
        public int balance;
        public String birthTime;
        public int cashPledge;
        public int cashPledgeStatus;
        public String createTime;
        public String faceImg;
        public int id;
        /**
         * isFaces has no getter, unlike the fields around it, so it can be read only through the
         * public field.
         */
        public int isFaces;
        public String loginTime;
        public String name;
        public String nickname;
        public String password;
        public String payPassword;
        public String phone;
        public int sex;
        public int status;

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

        public int getBalance() {
            return balance;
        }

        public String getBirthTime() {
            return birthTime;
        }

        public int getCashPledge() {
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
