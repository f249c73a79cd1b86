// Stand-in for AMap's com.amap.api.location.AMapLocationListener, written from its callers in this app.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
