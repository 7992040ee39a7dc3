package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * A customer's coupon as the merchant sees it after scanning its QR code.
 */
public class scanQRBean implements Serializable {
    /**
     * The coupon's id (sent as discountId when it is used).
     */
    public int id;
    public String couponRecordId;
    public String userId;
    public String name;
    public String goods;
    public String discountCode;
    public String discountMoney;
    public String startMoney;
    public String startTime;
    public String endTime;
    public String remark;
    /**
     * 1 not used yet, 2 used.
     */
    public int status;

    public int getId() {
        return id;
    }

    public String getCouponRecordId() {
        return couponRecordId;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getGoods() {
        return goods;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public String getStartMoney() {
        return startMoney;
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

    public int getStatus() {
        return status;
    }
}
