// Stand-in for AMap's com.amap.api.maps.model.CameraPosition (map centre and zoom), written from its callers in this app.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
