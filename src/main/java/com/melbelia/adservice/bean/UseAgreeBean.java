package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * The user agreement asset (use_argee.txt): its content is HTML.
 */
public class UseAgreeBean implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }
}
