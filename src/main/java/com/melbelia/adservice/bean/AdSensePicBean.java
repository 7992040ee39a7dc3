/*
 * Holds a response code, a message and one nested object with an ad type, a name, a scale, a
 * screen size and maximums for pictures, text and video.
 */
package com.melbelia.adservice.bean;

public class AdSensePicBean {

    public String code;
    public String message;
    public ObjectBean object;


    public static class ObjectBean {

        public String adType;
        public String createTime;
        public int id;
        public String name;
        public int picMax;
        public String scale;
        public int screenSize;
        public int textMax;
        public int videoMax;

    }
}
