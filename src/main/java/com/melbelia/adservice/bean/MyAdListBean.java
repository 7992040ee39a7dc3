/*
 * Public-field record for one listed item, combining location, equipment, area, rent period,
 * status and order data with a nested specification object. Nearly every value is kept as a
 * String, including numbers such as coordinates and counts. Only adMoney, putStatus and isSelect
 * have other types.
 */
package com.melbelia.adservice.bean;

public class MyAdListBean {

    public String name;
    public String createTime;
    public String id;
    public String screenSize;
    public String sizeNumber;
    public String equipmentGroup;
    public String juli;
    public String areaStr;
    public String boardCode;
    public String isCollect;
    public String lng;

    public SdSpecificationBean sdSpecification;

    public String businessRunningWater;
    /**
     * isSelect defaults to false when a new instance is built.
     */
    public boolean isSelect;
    public String addUser;
    public String jurisdictionType;
    public String address;
    public String developEquipment;
    public String dayViewNumber;
    public String equipmentCode;
    public String equipmentQR;
    public String lat;
    public String installUser;
    public String areaId;
    public String areaName;
    public String equipmentGroupName;
    public double adMoney;
    public String status;
    public String startTime;
    public String endTime;
    public String rentTime;
    public String adSpecificationId;
    public String rentDays;
    public String equipmentId;
    public String applyUser;
    public String applyUserPhone;
    public String heartbeatTime;
    public String orderId;
    public int putStatus;


    /**
     * The nested specification fields are all Strings, unlike the int fields of the same names in
     * PadAdInfoDto.SdSpecificationBean.
     */
    public static class SdSpecificationBean {

        public String adType;
        public String createTime;
        public String id;
        public String name;
        public String picMax;
        public String scale;
        public String screenSize;
        public String textMax;
        public String videoMax;

    }

}
