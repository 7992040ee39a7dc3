package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

/**
 * A property ad of the open-door tab.
 */
public class PropertyAd implements Serializable {
    private String id;
    private String picPath;
    private String url;

    public String getId() {
        return id;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getUrl() {
        return url;
    }
}
