package com.melbelia.adservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in merchant's own shop, as shop/myShop.json returns it. The fields match
 * MerchanInfoBean.ObjectBean, with the banner pictures typed.
 */
public class myShopBean implements Serializable {

    public int id;
    public String shopCode;
    public String shopName;
    public String phone;
    public int personMoney;
    public String businessHours;
    public int areaId;
    public String areaStr;
    public String address;
    public double lat;
    public double lng;
    public String shopCoverImg;
    public int status;
    public String reason;
    public List<ShopPicBean> shopPic;

    public int getId() {
        return id;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getPhone() {
        return phone;
    }

    public int getPersonMoney() {
        return personMoney;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getShopCoverImg() {
        return shopCoverImg;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public List<ShopPicBean> getShopPic() {
        return shopPic;
    }

    /**
     * One banner picture. id -1 marks a picture picked on the device and not yet uploaded; its
     * picPath is then a local file path instead of a server path.
     */
    public static class ShopPicBean implements Serializable {
        public int id;
        public String picPath;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPicPath() {
            return picPath;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }
    }
}
