// Stand-in for AMap's com.amap.api.maps.model.VisibleRegion (the part of the map on screen), written from its callers in this app.
package com.amap.api.maps.model;

public class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
