package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * Upload token for the cloud store, asked for per usage.
 */
public class QiniuToken implements Serializable {

    public String token;

    public String getToken() {
        return token;
    }
}
