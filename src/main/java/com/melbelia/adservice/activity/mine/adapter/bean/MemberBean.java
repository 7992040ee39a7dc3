package com.melbelia.adservice.activity.mine.adapter.bean;

import java.io.Serializable;
import java.util.List;

public class MemberBean implements Serializable {

    public String code;
    public String message;
    public List<ObjectBean> object;

    /**
     * One member of the user's household. registerStatus 1 means the member has no account of its
     * own. String getters give "" for a missing value, since callers test them with isEmpty.
     */
    public static class ObjectBean implements Serializable {
        public int id;
        public int userId;
        public String name;
        public String relation;
        public String phone;
        public int registerStatus;
        public int sex;
        public String birthTime;
        public String idNumber;
        public String cardFace;
        public String cardBack;
        public String faceDiscern;
        public String createTime;
        /**
         * Phones of the members this one is shared with, and the ids of the communities whose
         * doors it may open, each joined with commas.
         */
        public String userPhones;
        public String userCommunityIds;
        /**
         * Client-side selection flag, never sent by the server.
         */
        public boolean isSelect;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return text(name);
        }

        public String getRelation() {
            return text(relation);
        }

        public String getPhone() {
            return text(phone);
        }

        public int getRegisterStatus() {
            return registerStatus;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthTime() {
            return text(birthTime);
        }

        public String getIdNumber() {
            return text(idNumber);
        }

        public String getCardFace() {
            return text(cardFace);
        }

        public String getCardBack() {
            return text(cardBack);
        }

        public String getFaceDiscern() {
            return text(faceDiscern);
        }

        public String getCreateTime() {
            return text(createTime);
        }

        public String[] getUserPhonesArray() {
            return split(userPhones);
        }

        public String[] getUserCommunityArray() {
            return split(userCommunityIds);
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private static String text(String s) {
            return s == null ? "" : s;
        }

        private static String[] split(String s) {
            return s == null || s.isEmpty() ? new String[0] : s.split(",");
        }
    }
}
