package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

/**
 * A row of the pass list; status 1 to 5 as in ActivityWuyePassDetail.
 */
public class PassInfo implements Serializable {
    private int id;
    private String userCommunity;
    private String applyTime;
    private String endTime;
    private int status;

    public int getId() {
        return id;
    }

    public String getUserCommunity() {
        return userCommunity;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }
}
