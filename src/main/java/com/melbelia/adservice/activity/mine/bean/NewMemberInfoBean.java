/*
 * Response-shaped holder of code, message and one ObjectBean of public fields with no methods; its
 * ints default to 0 and its strings to null.
 */
package com.melbelia.adservice.activity.mine.bean;

public class NewMemberInfoBean {

    public String code;
    public String message;
    public ObjectBean object;

    public static class ObjectBean {

        public String birthTime;
        public String createTime;
        public String faceDiscern;
        public int id;
        public String name;
        public String phone;
        public int registerStatus;
        public String relation;
        public int sex;
        public int userId;

    }
}
