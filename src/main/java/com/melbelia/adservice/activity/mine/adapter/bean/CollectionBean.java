package com.melbelia.adservice.activity.mine.adapter.bean;

import java.io.Serializable;
import java.util.List;

public class CollectionBean implements Serializable {

    /**
     * The user's collections (collect/collectList.json): ad boards and merchants.
     */
    public static class ObjectBean implements Serializable {
        public List<CollectAdBean> collectAd;
        public List<CollectShopBean> collectShop;

        public List<CollectAdBean> getCollectAd() {
            return collectAd;
        }

        public List<CollectShopBean> getCollectShop() {
            return collectShop;
        }

        /**
         * A collected ad board; objectId is the board's id. select is the list's own edit state.
         */
        public static class CollectAdBean implements Serializable {
            public long objectId;
            public String adName;
            public String adMoney;
            public String areaName;
            public String juli;
            public String screenSize;
            public String adType;
            public String jurisdictionType;
            public String shopName;
            public double graded;
            private boolean select;

            public long getObjectId() {
                return objectId;
            }

            public String getAdName() {
                return adName;
            }

            public String getAdMoney() {
                return adMoney;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getJuli() {
                return juli;
            }

            public String getScreenSize() {
                return screenSize;
            }

            public String getAdType() {
                return adType;
            }

            public String getJurisdictionType() {
                return jurisdictionType;
            }

            public String getShopName() {
                return shopName;
            }

            public double getGraded() {
                return graded;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * A collected merchant; objectId is the shop's id.
         */
        public static class CollectShopBean implements Serializable {
            public long objectId;
            public String shopName;
            public double graded;
            public int commentNum;
            public String areaName;
            public String juli;
            private boolean select;

            public long getObjectId() {
                return objectId;
            }

            public String getShopName() {
                return shopName;
            }

            public double getGraded() {
                return graded;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getJuli() {
                return juli;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
