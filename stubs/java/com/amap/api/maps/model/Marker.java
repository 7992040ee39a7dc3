// Stand-in for AMap's Marker (com.amap.api.maps.model): a marker kept by the stand-in map.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {

    private final MarkerOptions options;
    private final List<Marker> owner;

    /** Made by the stand-in AMap, which keeps it in the given list until remove(). */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
        owner.add(this);
    }

    public String getTitle() {
        return options.title;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void remove() {
        owner.remove(this);
    }
}
