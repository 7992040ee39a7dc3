/*
 * Flat record of public fields mixing shop, area, comment count, ad money and user data. The
 * fields are set and read directly, with no methods.
 */
package com.melbelia.adservice.bean;

public class CollectBean {

    public String shopName;
    public int id;
    public String commentNum;
    public String areaName;
    public String createTime;
    public int objectId;
    public int targetType;
    public String adType;
    public int juli;
    public int graded;
    public int screenSize;
    public double adMoney;
    public int userId;
}
