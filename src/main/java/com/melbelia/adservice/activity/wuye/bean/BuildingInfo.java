package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

/**
 * A building of a community, or a door of a building (both lists use this bean).
 */
public class BuildingInfo implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
