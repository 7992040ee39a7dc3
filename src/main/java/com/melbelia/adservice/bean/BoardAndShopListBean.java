package com.melbelia.adservice.bean;

import java.io.Serializable;

public class BoardAndShopListBean implements Serializable {

    public static class AdBoardListBean implements Serializable {
        public int id;
        public String name;
        public String adMoney;
        public String adType;
        public int screenSize;
        public double lat;
        public double lng;
        public String address;
        public String areaName;
        public String areaStr;
        public String juli;
        /**
         * Chosen in the board list's edit mode; not sent by the server.
         */
        public boolean isSelect;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAdMoney() {
            return adMoney;
        }

        public String getAdType() {
            return adType;
        }

        public int getScreenSize() {
            return screenSize;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getAddress() {
            return address;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaStr() {
            return areaStr;
        }

        public String getjuli() {
            return juli;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    public static class ShopListBean implements Serializable {
        public int id;
        public String shopName;
        public double graded;
        public double lat;
        public double lng;
        public String addressStr;
        public String juli;
        public String shopCoverImg;
        public String commentNum;

        public int getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public double getGraded() {
            return graded;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getAddressStr() {
            return addressStr;
        }

        public String getJuli() {
            return juli;
        }

        public String getShopCoverImg() {
            return shopCoverImg;
        }

        public String getCommentNum() {
            return commentNum;
        }
    }
}
