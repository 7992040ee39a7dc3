package com.melbelia.adservice.bean;

/**
 * 七牛上传凭证
 */
public class QiniuToken {
    private String token;

    public String getToken() {
        return token;
    }
}
