package com.melbelia.adservice.bean;

import java.io.Serializable;

public class BoardAndShopListBean implements Serializable {

    public static class AdBoardListBean implements Serializable {
    }

    public static class ShopListBean implements Serializable {
    }
}
