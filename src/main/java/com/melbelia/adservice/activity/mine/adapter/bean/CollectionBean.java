package com.melbelia.adservice.activity.mine.adapter.bean;

import java.io.Serializable;

public class CollectionBean implements Serializable {

    public static class ObjectBean implements Serializable {
    }
}
