package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * One earning in full (wallet/earningsDetails.json) with the ad board that earned it. payType and
 * paymentType are texts shown as they are.
 */
public class earningsDetailsbean implements Serializable {

    public double amount;
    public String paymentCode;
    public String createTime;
    public String payType;
    public String paymentType;
    public AdBoardBean adBoard;

    public double getAmount() {
        return amount;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public AdBoardBean getAdBoard() {
        return adBoard;
    }

    public static class AdBoardBean implements Serializable {
        public String name;
        public String boardCode;
        public String areaStr;
        public String address;

        public String getName() {
            return name;
        }

        public String getBoardCode() {
            return boardCode;
        }

        public String getAreaStr() {
            return areaStr;
        }

        public String getAddress() {
            return address;
        }
    }
}
