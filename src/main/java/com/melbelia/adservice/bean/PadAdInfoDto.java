/*
 * Holds the details of one listed item as private fields behind getters and setters: location,
 * equipment, area, rental dates, money, status and applicant contact, plus a nested specification
 * object. Each accessor only reads or assigns its field, so no setter validates, converts or links
 * values, and a String or object field given null stores null. Numbers are already typed here (a
 * long id, int counts and ids, double coordinates and money), unlike the all-String MyAdListBean.
 * The static nested SdSpecificationBean is built and filled separately and then attached through
 * setSdSpecification.
 */
package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it and makes earlier serialized instances fail to deserialize.
 */
public class PadAdInfoDto implements Serializable {

    private String name;
    private String createTime;
    /**
     * id is a long, while equipmentId, areaId and adSpecificationId are int. A value above
     * 2147483647 fits id but would overflow those int fields if assigned through a cast.
     */
    private long id;
    private int screenSize;
    private int sizeNumber;
    private int equipmentGroup;
    private int juli;
    private String areaStr;
    private String boardCode;
    /**
     * isCollect is an int rather than a boolean. Its setter accepts any int, and it reads 0 until
     * set.
     */
    private int isCollect;
    /**
     * lng and lat are primitive doubles that default to 0.0. An object whose coordinates were
     * never set therefore reads the same as one placed at latitude 0, longitude 0.
     */
    private double lng;
    /**
     * adMoney is a binary double, so decimal amounts are approximate: 0.1 + 0.2 stored here reads
     * back as 0.30000000000000004. This matters when summing or comparing amounts.
     */
    private double adMoney;
    /**
     * status defaults to 0 when never set, and this class gives no meaning to any status value.
     */
    private int status;
    /**
     * startTime and endTime are unparsed Strings, and neither their format nor their order (end
     * after start) is checked.
     */
    private String startTime;
    /**
     * sdSpecification starts as null, so callers must check it before reading nested values such
     * as getSdSpecification().getScreenSize().
     */
    private SdSpecificationBean sdSpecification;
    private String endTime;
    private String businessRunningWater;
    private String addUser;
    private int jurisdictionType;
    private String address;
    private String developEquipment;
    private int dayViewNumber;
    /**
     * adSpecificationId is kept separately from sdSpecification's id, and nothing here keeps the
     * two equal when either one is set.
     */
    private int adSpecificationId;
    private String equipmentCode;
    private String equipmentQR;
    private double lat;
    private int equipmentId;
    private String installUser;
    private int areaId;
    private String areaName;
    private String equipmentGroupName;
    /**
     * heartbeatTime is a String like the other time fields and is never parsed here.
     */
    private String heartbeatTime;
    /**
     * rentDays is stored on its own and is not computed from or checked against startTime and
     * endTime, so the three can disagree when set independently.
     */
    private int rentDays;
    /**
     * This adType is independent of the nested specification's adType, and setting one does not
     * update the other.
     */
    private String adType;
    private String applyUser;//申请人
    private String applyUserPhone; //申请人电话

    public double getAdMoney() {
        return adMoney;
    }

    public void setAdMoney(double adMoney) {
        this.adMoney = adMoney;
    }

    public int getAdSpecificationId() {
        return adSpecificationId;
    }

    public void setAdSpecificationId(int adSpecificationId) {
        this.adSpecificationId = adSpecificationId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAddUser() {
        return addUser;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyUserPhone() {
        return applyUserPhone;
    }

    public void setApplyUserPhone(String applyUserPhone) {
        this.applyUserPhone = applyUserPhone;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public void setAreaStr(String areaStr) {
        this.areaStr = areaStr;
    }

    public String getBoardCode() {
        return boardCode;
    }

    public void setBoardCode(String boardCode) {
        this.boardCode = boardCode;
    }

    public String getBusinessRunningWater() {
        return businessRunningWater;
    }

    public void setBusinessRunningWater(String businessRunningWater) {
        this.businessRunningWater = businessRunningWater;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDayViewNumber() {
        return dayViewNumber;
    }

    public void setDayViewNumber(int dayViewNumber) {
        this.dayViewNumber = dayViewNumber;
    }

    public String getDevelopEquipment() {
        return developEquipment;
    }

    public void setDevelopEquipment(String developEquipment) {
        this.developEquipment = developEquipment;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public int getEquipmentGroup() {
        return equipmentGroup;
    }

    public void setEquipmentGroup(int equipmentGroup) {
        this.equipmentGroup = equipmentGroup;
    }

    public String getEquipmentGroupName() {
        return equipmentGroupName;
    }

    public void setEquipmentGroupName(String equipmentGroupName) {
        this.equipmentGroupName = equipmentGroupName;
    }

    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getEquipmentQR() {
        return equipmentQR;
    }

    public void setEquipmentQR(String equipmentQR) {
        this.equipmentQR = equipmentQR;
    }

    public String getHeartbeatTime() {
        return heartbeatTime;
    }

    public void setHeartbeatTime(String heartbeatTime) {
        this.heartbeatTime = heartbeatTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getInstallUser() {
        return installUser;
    }

    public void setInstallUser(String installUser) {
        this.installUser = installUser;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getJuli() {
        return juli;
    }

    public void setJuli(int juli) {
        this.juli = juli;
    }

    public int getJurisdictionType() {
        return jurisdictionType;
    }

    public void setJurisdictionType(int jurisdictionType) {
        this.jurisdictionType = jurisdictionType;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRentDays() {
        return rentDays;
    }

    public void setRentDays(int rentDays) {
        this.rentDays = rentDays;
    }

    public int getScreenSize() {
        return screenSize;
    }

    public void setScreenSize(int screenSize) {
        this.screenSize = screenSize;
    }

    public SdSpecificationBean getSdSpecification() {
        return sdSpecification;
    }

    /**
     * Stores the caller's reference without copying it. Later changes made through that
     * SdSpecificationBean are seen by this object, and changes made here are seen by the caller.
     */
    public void setSdSpecification(SdSpecificationBean sdSpecification) {
        this.sdSpecification = sdSpecification;
    }

    public int getSizeNumber() {
        return sizeNumber;
    }

    public void setSizeNumber(int sizeNumber) {
        this.sizeNumber = sizeNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested type, so it can be created without an outer PadAdInfoDto instance. Its field
     * names match AdSpecificationDto's, but id, picMax and videoMax are int here.
     */
    public static class SdSpecificationBean {

        private String adType;
        private String createTime;
        /**
         * id is an int here, narrower than the enclosing class's long id.
         */
        private int id;
        private String name;
        private int picMax;
        private String scale;
        private int screenSize;
        private int textMax;
        private int videoMax;

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPicMax() {
            return picMax;
        }

        public void setPicMax(int picMax) {
            this.picMax = picMax;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public int getScreenSize() {
            return screenSize;
        }

        public void setScreenSize(int screenSize) {
            this.screenSize = screenSize;
        }

        public int getTextMax() {
            return textMax;
        }

        public void setTextMax(int textMax) {
            this.textMax = textMax;
        }

        public int getVideoMax() {
            return videoMax;
        }

        public void setVideoMax(int videoMax) {
            this.videoMax = videoMax;
        }
    }
}
