/*
 * Holds one record as plain public fields with no behaviour: a flat set of text values at the top
 * level plus a list of nested entries, each an AdListBean. Every field starts as null except
 * dayViewNumber in the nested class, which starts at 0, so readers must null-check the text fields
 * and the list before use.
 */
package com.melbelia.adservice.activity.mine.bean;

import java.util.List;

public class AdPutRecordDetailBean {

    public String adCode;
    public String adId;
    public String adName;
    public String adTitle;
    public String adType;
    public String adContent;
    public String videoPath;
    public String picPath;
    public String type;
    public String status;
    public String rentTime;
    public String isOfficial;
    public String endTime;
    public String startTime;
    public String checkTime;
    public String checkUser;
    public String reason;
    public String createTime;
    public String userId;
    public String id;
    public String account;
    public String isRefund;
    /**
     * adCount is kept as text, apart from adList, so nothing here ties it to adList.size(); the
     * two values can disagree.
     */
    public String adCount;
    /**
     * Null until assigned, so an absent list and an empty list are different states for callers.
     */
    public List<AdListBean> adList;

    public static class AdListBean {

        public String adType;
        public String id;
        public String name;
        public String createTime;
        public String addUser;
        public String status;
        public String adMoney;
        public String boardCode;
        public String adSpecificationId;
        public String equipmentCode;
        public String equipmentQR;
        public String equipmentId;
        public String rentDays;
        public String isCollect;
        public String areaId;
        public String applyUser;
        public String installUser;
        public String businessRunningWater;
        public String equipmentGroup;
        /**
         * The only primitive field in the nested class, so it reads 0 rather than null when never
         * set.
         */
        public int dayViewNumber;
        public String startTime;
        public String endTime;
        public String developEquipment;
        public String jurisdictionType;
        public String applyUserPhone;
        public String screenSize;
        public String sizeNumber;
        public String juli;
        public String lat;
        public String lng;
        public String address;
        public String areaStr;
        public String areaName;
        public String equipmentGroupName;
        public String heartbeatTime;
        /**
         * Typed as Object, so callers must check its runtime type before casting.
         */
        public Object sdSpecification;
    }
}
