package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

/**
 * One stored door opening.
 */
public class OpenDoorRecordInfo implements Serializable {
    private String username;
    private String doorName;
    private String unlockTime;
    private String avatar;

    public String getUsername() {
        return username;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getUnlockTime() {
        return unlockTime;
    }

    public String getAvatar() {
        return avatar;
    }
}
