package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

/**
 * One pass: type 1 visitor, 2 vehicle, 3 goods; status 1 to 5.
 */
public class PassDetailInfo implements Serializable {
    private String user;
    private String phone;
    private String userCommunity;
    private int type;
    private String applyTime;
    private String endTime;
    private int status;
    private String content;

    public String getUser() {
        return user;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserCommunity() {
        return userCommunity;
    }

    public int getType() {
        return type;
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

    public String getContent() {
        return content;
    }
}
