package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's communities: every membership in community, and the default approved one in the
 * other fields (id is its user-community id).
 */
public class CommunityInfo implements Serializable {
    private List<CommInfo> community;
    private int communityId;
    private int id;
    private String avatar;
    private String name;
    private String communityName;

    public List<CommInfo> getCommunity() {
        return community;
    }

    public int getCommunityId() {
        return communityId;
    }

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getCommunityName() {
        return communityName;
    }
}
