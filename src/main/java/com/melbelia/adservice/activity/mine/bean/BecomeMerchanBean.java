/*
 * A response-shaped holder: a code and a message string at the top level and an ObjectBean
 * carrying one record's fields. ObjectBean exposes its public fields again through plain getters
 * that return each field unchanged, with no setters, so values are set by writing the fields
 * directly. Its field set is the same as MerchanInfoBean.ObjectBean except that all three lists
 * here are untyped wildcards.
 */
package com.melbelia.adservice.activity.mine.bean;

import java.util.List;

public class BecomeMerchanBean {

    public String code;
    public String message;
    /**
     * Null until assigned, so every read of a record field through object needs a null check
     * first.
     */
    public ObjectBean object;

    public static class ObjectBean {

        public String address;
        public int areaId;
        public String areaName;
        public String areaStr;
        public String businessHours;
        public String businessLicense;
        public String checkTime;
        public int commentNum;
        public String createTime;
        public int discountCouponCount;
        public int graded;
        public int id;
        public String idcardFrontImg;
        public String idcardVersoImg;
        public int isEnable;
        /**
         * juli is an int here, so no fractional value can be held, and it reads 0 when unset.
         */
        public int juli;
        /**
         * lat and lng are doubles that default to 0.0, which cannot be told apart by value from a
         * real coordinate of zero.
         */
        public double lat;
        public double lng;
        public int personMoney;
        public String phone;
        public String reason;
        public String shopCode;
        public String shopCoverImg;
        public String shopName;
        public int status;
        public int userId;
        public String userPhone;
        /**
         * Wildcard lists hand back their elements as Object, so callers cast each one; the getters
         * below return these same list references, so changes made through them affect this bean.
         */
        public List<?> discountCoupon;
        public List<?> shopComment;
        public List<?> shopPic;

        public String getAddress() {
            return address;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaStr() {
            return areaStr;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDiscountCouponCount() {
            return discountCouponCount;
        }

        public int getGraded() {
            return graded;
        }

        public int getId() {
            return id;
        }

        public String getIdcardFrontImg() {
            return idcardFrontImg;
        }

        public String getIdcardVersoImg() {
            return idcardVersoImg;
        }

        public int getIsEnable() {
            return isEnable;
        }

        public int getJuli() {
            return juli;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getPersonMoney() {
            return personMoney;
        }

        public String getPhone() {
            return phone;
        }

        public String getReason() {
            return reason;
        }

        public String getShopCode() {
            return shopCode;
        }

        public String getShopCoverImg() {
            return shopCoverImg;
        }

        public String getShopName() {
            return shopName;
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public List<?> getDiscountCoupon() {
            return discountCoupon;
        }

        public List<?> getShopComment() {
            return shopComment;
        }

        public List<?> getShopPic() {
            return shopPic;
        }
    }
}
