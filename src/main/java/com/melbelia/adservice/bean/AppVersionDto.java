package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * The newest version answered by common/version.json: its notes, its download url and whether
 * the update is forced.
 */
public class AppVersionDto implements Serializable {

    private String version;
    private String content;
    private String url;
    private boolean force;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public boolean getForce() {
        return force;
    }
}
