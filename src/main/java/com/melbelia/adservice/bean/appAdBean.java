package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * One app ad of the news banner: the picture path (relative to the image base URL) and its link.
 */
public class appAdBean implements Serializable {
    public String picPath;
    public String linkUrl;
}
