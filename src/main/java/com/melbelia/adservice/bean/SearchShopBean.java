package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * A merchant found by the search.
 */
public class SearchShopBean implements Serializable {
    public int id;
    public String shopName;
    public double graded;
    public String commentNum;
    public String areaStr;
    public String juli;
    public String shopCoverImg;

    public int getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public double getGraded() {
        return graded;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public String getJuli() {
        return juli;
    }

    public String getShopCoverImg() {
        return shopCoverImg;
    }
}
