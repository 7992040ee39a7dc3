/*
 * Carries the same fields as AdSensePicBean.ObjectBean (type, creation time, id, name, picture,
 * text and video maximums, scale and screen size), but keeps them private. Each getter and setter
 * only reads or assigns its field, with no checks or conversions.
 */
package com.melbelia.adservice.bean;

public class AdSpecificationDto {
    private String  adType;

    /**
     * createTime is kept as an unparsed String, and nothing here checks its format.
     */
    private String createTime;

    /**
     * id, picMax and videoMax are long here, while the fields of the same names in
     * AdSensePicBean.ObjectBean are int, so copying from this class into that one needs a
     * narrowing cast.
     */
    private long id;

    private String name;

    private long picMax;

    private String scale;

    private int screenSize;

    private int textMax;

    private long videoMax;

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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPicMax() {
        return picMax;
    }

    public void setPicMax(long picMax) {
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

    public long getVideoMax() {
        return videoMax;
    }

    public void setVideoMax(long videoMax) {
        this.videoMax = videoMax;
    }

}
