package com.melbelia.adservice.activity.mine.fragment.adapter.bean;

import com.melbelia.adservice.activity.mine.bean.MyCouponMerchanDetailsBean;

import java.io.Serializable;

public class MyCouponBean implements Serializable {

    /**
     * One coupon the user holds (userInfo/myDiscount.json): the coupon's fields, with id the
     * record's id, discountId the coupon's, the shop's name and useStatus (3 expired).
     */
    public static class ObjectBean extends MyCouponMerchanDetailsBean.ObjectBean implements Serializable {
        public String shopName;
        public int useStatus;
        public int discountId;

        public String getShopName() {
            return shopName;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public int getDiscountId() {
            return discountId;
        }
    }
}
