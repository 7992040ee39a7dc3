package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

/**
 * A community offered by the community picker.
 */
public class CommChoseInfo implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
