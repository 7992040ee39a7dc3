package com.melbelia.adservice.bean;

import java.io.Serializable;

public class myShopBean implements Serializable {

    public static class ShopPicBean implements Serializable {
    }
}
