package com.melbelia.adservice.widget.citypickerview.bean.bean;

import java.io.Serializable;

/**
 * A district or county, the lowest level of city_20181124.json.
 */
public class DistrictBean implements Serializable {

    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
