// Stand-in for AMap's com.amap.api.location.AMapLocationClient (the GPS/network locator), written from its callers in this app.
// There is no GPS here: the client reports the location set by a test through setLocation(...), else the one given
// by the system properties zzc.location.lat / zzc.location.lng (default: central Shenzhen, 22.54, 114.06).
// startLocation() delivers it to the listener on the main thread; a location set while a client runs is delivered too.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private static final List<AMapLocationClient> RUNNING = new CopyOnWriteArrayList<>();
    private static volatile AMapLocation testLocation;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
    }

    /** Sets the location every client reports (null: back to the system properties) and tells the running ones. */
    public static void setLocation(AMapLocation location) {
        testLocation = location;
        for (AMapLocationClient client : RUNNING) {
            client.deliver();
        }
    }

    /** The location a client reports now. */
    private static AMapLocation currentLocation() {
        if (testLocation != null) {
            return testLocation;
        }
        double lat = Double.parseDouble(System.getProperty("zzc.location.lat", "22.54"));
        double lng = Double.parseDouble(System.getProperty("zzc.location.lng", "114.06"));
        return new AMapLocation(lat, lng, "深圳市", "0755", "广东省深圳市福田区");
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        if (!RUNNING.contains(this)) {
            RUNNING.add(this);
        }
        deliver();
    }

    public void stopLocation() {
        RUNNING.remove(this);
    }

    public void onDestroy() {
        RUNNING.remove(this);
        listener = null;
    }

    private void deliver() {
        final AMapLocation location = currentLocation();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && RUNNING.contains(AMapLocationClient.this)) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }
}
