package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * One recharge option (wallet/chongzhiParams.json): pay value, and the amount credited for it.
 */
public class chongzhiParamsBean implements Serializable {

    public int id;
    public String value;
    public String arrivalAmount;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getArrivalAmount() {
        return arrivalAmount;
    }
}
