/*
 * Response holder whose object is a list of entries, each carrying only an adMoney amount.
 */
package com.melbelia.adservice.bean;

import java.util.List;

public class findBoardInfo {


    /**
     * code : 200
     * message : success
     * object : [{"adMoney":100}]
     */

    public String code;
    public String message;
    /**
     * The list is never created here, so it stays null until assigned and may also be empty.
     */
    public List<ObjectBean> object;


    public static class ObjectBean {
        /**
         * adMoney : 100
         */

        private double adMoney;

        public double getAdMoney() {
            return adMoney;
        }

        public void setAdMoney(double adMoney) {
            this.adMoney = adMoney;
        }
    }
}
