/*
 * Flat holder whose top-level fields largely match AdPutRecordDetailBean, but with type, status,
 * isOfficial, userId, id and isRefund as ints that default to 0, and with adList as an untyped
 * wildcard list.
 */
package com.melbelia.adservice.activity.mine.bean;

import java.util.List;

public class AdSenseTextBean {

    public String adCode;
    public String adId;
    public String adName;
    public String adTitle;
    public String adType;
    public String adContent;
    public String videoPath;
    public String picPath;
    public int type;
    public int status;
    public String rentTime;
    public int isOfficial;
    public String endTime;
    public String startTime;
    public String checkTime;
    public String checkUser;
    public String reason;
    public String createTime;
    public int userId;
    public int id;
    public String account;
    public int isRefund;
    public List<?> adList;


}
