package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

/**
 * One of the user's community memberships: id is the user-community id, checked means approved,
 * checkStatus is the review state ("1" under review, "4" blocked).
 */
public class CommInfo implements Serializable {
    private int id;
    private String communityName;
    private boolean checked;
    private String checkStatus;
    private boolean isDefault;
    /**
     * Client-side selection flag of the share-community list.
     */
    public boolean isSelect;

    public int getId() {
        return id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public boolean IsDefault() {
        return isDefault;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
