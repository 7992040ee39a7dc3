package com.melbelia.adservice.activity.mine.adapter.bean;

import java.io.Serializable;

public class AboutUsBean implements Serializable {

    public static class ObjectBean implements Serializable {
    }
}
