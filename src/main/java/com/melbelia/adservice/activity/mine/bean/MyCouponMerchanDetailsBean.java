/*
 * Response-shaped holder with code, message and an ObjectBean for a single record whose fields
 * match MerchanInfoBean.DiscountCouponBean plus couponRecordId and usedCount. The ObjectBean pairs
 * every field with a pass-through getter; couponRecordId is the only field with a setter, while
 * the rest are written directly since all fields are public.
 */
package com.melbelia.adservice.activity.mine.bean;

public class MyCouponMerchanDetailsBean {

    public String code;
    public String message;
    public ObjectBean object;

    public static class ObjectBean {

        public int auditStatus;
        public int count;
        /**
         * couponRecordId is a String while id is an int, so the two cannot be compared without
         * converting one of them.
         */
        public String couponRecordId;
        public String createTime;
        public String createUser;
        public String discountCode;
        public int discountMoney;
        public String endTime;
        public int getDiscountCouponCount;
        public String goods;
        public int id;
        public int isGet;
        public String name;
        public int number;
        public String objection;
        public String phone;
        public String qrcode;
        public String remark;
        public String shopCode;
        public int shopId;
        public String showEndTime;
        public String showStartTime;
        public int startMoney;
        public String startTime;
        public int status;
        /**
         * usedCount and count are separate ints; nothing here keeps usedCount at or below count,
         * so callers must not assume that bound.
         */
        public int usedCount;


        public String getCouponRecordId() {
            return couponRecordId;
        }

        /**
         * Replaces the value without any check; passing null stores null, and later
         * getCouponRecordId calls return it as is.
         */
        public void setCouponRecordId(String couponRecordId) {
            this.couponRecordId = couponRecordId;
        }

        public int getUsedCount() {
            return usedCount;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getCount() {
            return count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getDiscountCode() {
            return discountCode;
        }

        public int getDiscountMoney() {
            return discountMoney;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * The doubled get in this name comes from the field getDiscountCouponCount, to which the
         * accessor adds a get prefix of its own.
         */
        public int getGetDiscountCouponCount() {
            return getDiscountCouponCount;
        }

        public String getGoods() {
            return goods;
        }

        public int getId() {
            return id;
        }

        public int getIsGet() {
            return isGet;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public String getObjection() {
            return objection;
        }

        public String getPhone() {
            return phone;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getRemark() {
            return remark;
        }

        public String getShopCode() {
            return shopCode;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShowEndTime() {
            return showEndTime;
        }

        public String getShowStartTime() {
            return showStartTime;
        }

        public int getStartMoney() {
            return startMoney;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
