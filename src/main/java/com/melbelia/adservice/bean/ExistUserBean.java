package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * The public profile of a registered user found by phone. isFaces is 0 while no face is enrolled;
 * sex 0 is male.
 */
public class ExistUserBean implements Serializable {

    public int id;
    public String phone;
    public String nickname;
    public String avatar;
    public int sex;
    public String birthTime;
    public String areaName;
    public int isFaces;

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthTime() {
        return birthTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getIsFaces() {
        return isFaces;
    }
}
