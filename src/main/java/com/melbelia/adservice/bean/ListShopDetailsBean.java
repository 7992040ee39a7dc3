package com.melbelia.adservice.bean;

import java.io.Serializable;
import java.util.List;

public class ListShopDetailsBean implements Serializable {

    public static class ObjectBean implements Serializable {
        public int id;
        public String shopName;
        public double graded;
        public String personMoney;
        public String address;
        public String businessHours;
        public String phone;
        public int isCollect;
        public double lat;
        public double lng;
        public List<ShopPicBean> shopPic;
        public List<DiscountCouponBean> discountCoupon;
        public List<ShopCommentBean> shopComment;

        public int getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public double getGraded() {
            return graded;
        }

        public String getPersonMoney() {
            return personMoney;
        }

        public String getAddress() {
            return address;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public String getPhone() {
            return phone;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public List<ShopPicBean> getShopPic() {
            return shopPic;
        }

        public List<DiscountCouponBean> getDiscountCoupon() {
            return discountCoupon;
        }

        public List<ShopCommentBean> getShopComment() {
            return shopComment;
        }

        public static class ShopPicBean implements Serializable {
            public int id;
            public String picPath;

            public String getPicPath() {
                return picPath;
            }
        }

        public static class DiscountCouponBean implements Serializable {
            public int id;
            /**
             * 0 not taken, 1 taken and unused, 2 used.
             */
            public int isGet;
            public String startMoney;
            public String discountMoney;
            public String startTime;
            public String endTime;
            /**
             * How many users took the coupon; the field is named as the JSON key.
             */
            public int getDiscountCouponCount;

            public int getId() {
                return id;
            }

            public int getIsGet() {
                return isGet;
            }

            public void setIsGet(int isGet) {
                this.isGet = isGet;
            }

            public String getStartMoney() {
                return startMoney;
            }

            public String getDiscountMoney() {
                return discountMoney;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }

        public static class ShopCommentBean implements Serializable {
            public int id;
            public String avatar;
            public String nickName;
            public String content;
            public String createTime;
            public int commentStars;
            public List<PicBean> pic;
            public List<SubShopCommentBean> subShopComment;

            public int getCommentStars() {
                return commentStars;
            }

            public String getNickName() {
                return nickName;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public List<PicBean> getPic() {
                return pic;
            }

            public List<SubShopCommentBean> getSubShopComment() {
                return subShopComment;
            }

            public static class PicBean implements Serializable {
                public String picPath;

                public String getPicPath() {
                    return picPath;
                }
            }

            public static class SubShopCommentBean implements Serializable {
                public String content;
                public String createTime;

                public String getContent() {
                    return content;
                }

                public String getCreateTime() {
                    return createTime;
                }
            }
        }
    }
}
