package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

/**
 * The order made for a house bill.
 */
public class PayOrderCreateInfo implements Serializable {
    private int orderId;

    public int getOrderId() {
        return orderId;
    }
}
