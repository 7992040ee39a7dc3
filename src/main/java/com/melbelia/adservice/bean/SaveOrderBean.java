/*
 * Wraps an order-save response: a status code and a message, plus one object carrying the order
 * total and the order id.
 */
package com.melbelia.adservice.bean;

public class SaveOrderBean {


    /**
     * code : 200
     * message : success
     * object : {"allOrderMoney":7000,"orderId":"110"}
     */

    public String code;
    public String message;
    public ObjectBean object;


    /**
     * Holds allOrderMoney and orderId as Strings, so numeric values such as 7000 must be parsed
     * before any arithmetic.
     */
    public static class ObjectBean {
        /**
         * allOrderMoney : 7000
         * orderId : 110
         */

        private String allOrderMoney;
        private String orderId;

        public String getAllOrderMoney() {
            return allOrderMoney;
        }

        public void setAllOrderMoney(String allOrderMoney) {
            this.allOrderMoney = allOrderMoney;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
