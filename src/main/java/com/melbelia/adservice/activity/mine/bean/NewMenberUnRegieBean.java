/*
 * Has exactly the same field layout as NewMemberInfoBean, nested ObjectBean included, but the two
 * are separate types and cannot be assigned to each other.
 */
package com.melbelia.adservice.activity.mine.bean;

public class NewMenberUnRegieBean {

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
