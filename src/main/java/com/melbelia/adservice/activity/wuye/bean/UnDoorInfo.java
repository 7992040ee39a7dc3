package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

/**
 * A door the user can open: id is the user-community id it opens through, adBoardId the door's
 * board.
 */
public class UnDoorInfo implements Serializable {
    private int id;
    private String adBoardId;
    private String communityName;

    public int getId() {
        return id;
    }

    public String getAdBoardId() {
        return adBoardId;
    }

    public String getCommunityName() {
        return communityName;
    }
}
