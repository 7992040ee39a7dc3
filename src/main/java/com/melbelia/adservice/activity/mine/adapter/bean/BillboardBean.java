package com.melbelia.adservice.activity.mine.adapter.bean;

import java.io.Serializable;

public class BillboardBean implements Serializable {

    public static class BoardBean implements Serializable {
    }

    public static class ObjectBean implements Serializable {
    }
}
