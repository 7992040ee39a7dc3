package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

/**
 * A payment method: type 1 wallet, 2 Alipay, 3 WeChat; id is the server's method id.
 */
public class PayMethodInfo implements Serializable {
    private int id;
    private int type;

    public PayMethodInfo() {
    }

    public PayMethodInfo(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
