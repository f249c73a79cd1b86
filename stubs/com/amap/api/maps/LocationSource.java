// Stand-in for AMap's com.amap.api.maps.LocationSource (a source of "my location" for the map), written from its callers in this app.
package com.amap.api.maps;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
    }
}
