package com.melbelia.adservice.bean;

import java.io.Serializable;

public class AreaBean implements Serializable {

    public static class SubAreaBeanXX implements Serializable {
    }
}
