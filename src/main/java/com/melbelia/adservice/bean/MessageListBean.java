package com.melbelia.adservice.bean;

import java.io.Serializable;

public class MessageListBean implements Serializable {
    public int id;
    /**
     * 1 notice, 2 missed call, 3 photo transfer, 4 ad review result, 6 property, 7 withdrawal.
     */
    public int type;
    public String title;
    public String details;
    public String createTime;
    public String targetId;
    public String userName;
    /**
     * For type 4: 0 refused, else passed.
     */
    public int putStatus;
    /**
     * 1 unread, 2 read.
     */
    public int status;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getUserName() {
        return userName;
    }

    public int getPutStatus() {
        return putStatus;
    }

    public int getStatus() {
        return status;
    }
}
