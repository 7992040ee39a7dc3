package com.melbelia.adservice.bean;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * A marker's position and the id of the board or shop it stands for.
 */
public class LatLonBean implements Serializable {
    private LatLng latLng;
    private int id;

    public LatLonBean(LatLng latLng, int id) {
        this.latLng = latLng;
        this.id = id;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public int getId() {
        return id;
    }
}
