package com.melbelia.adservice.bean;

import java.io.Serializable;

public class ListShopDetailsBean implements Serializable {

    public static class ObjectBean implements Serializable {
    }
}
