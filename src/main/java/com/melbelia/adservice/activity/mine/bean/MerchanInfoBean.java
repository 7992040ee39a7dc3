/*
 * Same shape as BecomeMerchanBean: top-level code and message plus an ObjectBean whose public
 * fields are mirrored by pass-through getters, with no setters. The difference is that
 * discountCoupon holds typed DiscountCouponBean entries, each a further plain field holder, so one
 * record carries its nested entries directly. shopComment and shopPic stay untyped wildcard lists.
 * Ints default to 0 and references to null when never assigned.
 */
package com.melbelia.adservice.activity.mine.bean;

import java.util.List;

//商户信息详情
public class MerchanInfoBean {

    public String code;
    public String message;
    /**
     * Null until assigned; check it before calling any getter on the nested record.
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
        /**
         * discountCouponCount is a separate int with no link in code to discountCoupon.size(), so
         * the two values can differ.
         */
        public int discountCouponCount;
        public int graded;
        public int id;
        public String idcardFrontImg;
        public String idcardVersoImg;
        public int isEnable;
        public int juli;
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
         * The only typed list in this record; getDiscountCoupon hands back this same list object,
         * so adding or removing entries through it changes the bean.
         */
        public List<DiscountCouponBean> discountCoupon;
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

        public List<DiscountCouponBean> getDiscountCoupon() {
            return discountCoupon;
        }

        public List<?> getShopComment() {
            return shopComment;
        }

        public List<?> getShopPic() {
            return shopPic;
        }

        /**
         * Nested, static and field-only, so entries can be built without a MerchanInfoBean
         * instance; MyCouponMerchanDetailsBean.ObjectBean has the same field set plus
         * couponRecordId and usedCount.
         */
        public static class DiscountCouponBean {

            public int auditStatus;
            public int count;
            public String createTime;
            public String createUser;
            public String discountCode;
            /**
             * discountMoney and startMoney are ints, so they hold whole numbers only and read 0
             * when unset.
             */
            public int discountMoney;
            public String endTime;
            /**
             * A plain data field whose name starts with get; it is not an accessor method.
             */
            public int getDiscountCouponCount;
            public String goods;
            public int id;
            /**
             * isGet is an int flag rather than a boolean; which values it takes is decided outside
             * this class.
             */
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

        }
    }
}
