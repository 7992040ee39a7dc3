// Stand-in for AMap's BitmapDescriptor (com.amap.api.maps.model): a marker's icon.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
