package com.melbelia.adservice.activity.mine.bean;

import java.io.Serializable;

public class CustomerServiceBean implements Serializable {

    public static class ObjectBean implements Serializable {
    }
}
