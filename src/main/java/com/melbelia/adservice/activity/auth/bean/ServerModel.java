package com.melbelia.adservice.activity.auth.bean;

import java.io.Serializable;

/**
 * One entry of common/serverList.json. url has no trailing slash; imgUrl is the base of the
 * relative file paths the server answers.
 */
public class ServerModel implements Serializable {

    private String name;
    private String url;
    private String imgUrl;
    private String uploadType;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUploadType() {
        return uploadType;
    }
}
