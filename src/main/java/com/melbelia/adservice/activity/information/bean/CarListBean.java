package com.melbelia.adservice.activity.information.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for the cart list: status code, message, and the cart rows in object.
 */
public class CarListBean implements Serializable {

    public String code;
    public String message;
    public List<ObjectBean> object;

    /**
     * One cart row. id is the cart row's id, adId the board's id. select is a client-side flag.
     */
    public static class ObjectBean implements Serializable {

        public String id;
        public String adId;
        public String name;
        public String adMoney;
        public String address;
        public String screenSize;
        public String adType;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getAdId() {
            return adId;
        }

        public String getName() {
            return name;
        }

        public String getAdMoney() {
            return adMoney;
        }

        public String getScreenSize() {
            return screenSize;
        }

        public String getAdType() {
            return adType;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
