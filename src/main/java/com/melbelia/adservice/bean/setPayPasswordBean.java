/*
 * Public-field user record in which almost every value is a String, including id, areaId, balance
 * and flags such as isShop. Only status and sex are int, and TShop is an Object.
 */
package com.melbelia.adservice.bean;

public class setPayPasswordBean {

    public String createTime;
    public String wechatOpenid;
    public String qqOpenid;
    public String birthTime;
    public String name;
    public String balance;
    public String messageCount;
    public String areaName;
    public int status;
    public String phone;
    public String nickname;
    public String cashPledgeStatus;
    public String password;
    public String payPassword;
    public String loginTime;
    public int sex;
    public String isShop;
    public Object TShop;
    public String isFaces;
    public String areaId;
    public String cashPledge;
    public String faceImg;
    public String id;
    public String avatar;

}
