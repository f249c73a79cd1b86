// Stand-in for AMap's com.amap.api.maps.CameraUpdate (a camera move, made by CameraUpdateFactory), written from its callers in this app.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final float scrollX;
    private final float scrollY;

    CameraUpdate(LatLng target, float zoom, float scrollX, float scrollY) {
        this.target = target;
        this.zoom = zoom;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    /** The camera after this move from {@code from}: a new centre and zoom, or the centre moved by screen pixels. */
    CameraPosition applyTo(CameraPosition from) {
        if (target != null) {
            return new CameraPosition(target, Math.max(AMap.MIN_ZOOM, Math.min(AMap.MAX_ZOOM, zoom)));
        }
        double degreesPerPixel = AMap.degreesPerPixel(from.zoom);
        double lat = from.target.latitude - scrollY * degreesPerPixel * Math.cos(Math.toRadians(from.target.latitude));
        double lng = from.target.longitude + scrollX * degreesPerPixel;
        return new CameraPosition(new LatLng(lat, lng), from.zoom);
    }
}
