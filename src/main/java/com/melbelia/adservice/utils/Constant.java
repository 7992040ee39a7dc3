package com.melbelia.adservice.utils;

import com.norsarix.simgalibrary.http.HttpHelper;

/**
 * 第三方平台的 app id 和分享页地址
 */
public class Constant {
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public static String getArticleShareUrl(Object id) {
        return HttpHelper.baseUrl + "share/article.html?id=" + id;
    }

    public static String getBoardDetailsShareUrl(Object id) {
        return HttpHelper.baseUrl + "share/board.html?id=" + id;
    }

    public static String getShopDetailsShareUrl(Object id) {
        return HttpHelper.baseUrl + "share/shop.html?id=" + id;
    }
}
