package com.melbelia.adservice.activity.mine.fragment.adapter.bean;

import java.io.Serializable;

public class MyOrderBean implements Serializable {

    public static class ObjectBean implements Serializable {
    }
}
