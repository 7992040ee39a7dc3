package com.melbelia.adservice.activity.mine.bean;

import java.io.Serializable;

public class CustomerServiceBean implements Serializable {

    /**
     * The customer service setting (common/kefu.json.json); value is the phone number.
     */
    public static class ObjectBean implements Serializable {
        public String value;

        public String getValue() {
            return value;
        }
    }
}
