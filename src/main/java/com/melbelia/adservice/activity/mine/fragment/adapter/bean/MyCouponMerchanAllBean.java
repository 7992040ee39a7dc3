package com.melbelia.adservice.activity.mine.fragment.adapter.bean;

import com.melbelia.adservice.activity.mine.bean.MyCouponMerchanDetailsBean;

import java.io.Serializable;

public class MyCouponMerchanAllBean implements Serializable {

    /**
     * One coupon of the merchant's list (discountCoupon/discountCouponList.json): the same fields
     * as the coupon's details.
     */
    public static class ObjectBean extends MyCouponMerchanDetailsBean.ObjectBean implements Serializable {
    }
}
