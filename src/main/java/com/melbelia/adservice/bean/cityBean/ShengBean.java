package com.melbelia.adservice.bean.cityBean;

import java.io.Serializable;

public class ShengBean implements Serializable {

    public static class ChildBeanX implements Serializable {
    }
}
