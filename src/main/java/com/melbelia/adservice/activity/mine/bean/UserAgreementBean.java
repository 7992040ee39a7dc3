package com.melbelia.adservice.activity.mine.bean;

import java.io.Serializable;

public class UserAgreementBean implements Serializable {

    /**
     * HTML text.
     */
    public String content;

    public String getContent() {
        return content;
    }
}
