// Stand-in for AMap's com.amap.api.navi.AMapNavi (the navigation engine), written from its callers in this app.
// No routing engine here: each call is recorded (getRecordedCalls(), e.g. "calculateWalkRoute 22.54,114.06 -> 22.6,114.1")
// and the listeners hear, on the main thread, what the engine would say: initialised once listeners are added,
// a route calculated (route id 1) after calculate*Route, navigation started after startNavi.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
    private static final List<String> CALLS = new CopyOnWriteArrayList<>();
    private static AMapNavi instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private boolean initialised;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
            CALLS.add("getInstance");
        }
        return instance;
    }

    /** Every call made on the navigation engine so far, oldest first. */
    public static List<String> getRecordedCalls() {
        return new ArrayList<>(CALLS);
    }

    public static void clearRecordedCalls() {
        CALLS.clear();
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        listeners.add(listener);
        if (!initialised) {
            initialised = true;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (AMapNaviListener l : listeners) {
                        l.onInitNaviSuccess();
                    }
                }
            });
        }
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        CALLS.add("calculateWalkRoute " + from + " -> " + to);
        routeCalculated();
        return true;
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        CALLS.add("calculateDriveRoute " + from + " -> " + to + " via " + wayPoints + " strategy " + strategy);
        routeCalculated();
        return true;
    }

    /** The route strategy for the options: 0 (fastest) unless one of them is asked for. */
    public int strategyConvert(boolean congestion, boolean avoidSpeed, boolean cost, boolean hightSpeed, boolean multipleRoute) {
        int strategy = (congestion ? 1 : 0) | (avoidSpeed ? 2 : 0) | (cost ? 4 : 0) | (hightSpeed ? 8 : 0) | (multipleRoute ? 16 : 0);
        CALLS.add("strategyConvert " + strategy);
        return strategy;
    }

    public void setEmulatorNaviSpeed(int speed) {
        CALLS.add("setEmulatorNaviSpeed " + speed);
    }

    public boolean startNavi(final int type) {
        CALLS.add("startNavi " + type);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : listeners) {
                    l.onStartNavi(type);
                }
            }
        });
        return true;
    }

    public void stopNavi() {
        CALLS.add("stopNavi");
    }

    public void destroy() {
        CALLS.add("destroy");
        listeners.clear();
        synchronized (AMapNavi.class) {
            instance = null;
        }
    }

    private void routeCalculated() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : listeners) {
                    l.onCalculateRouteSuccess(new int[]{1});
                }
            }
        });
    }
}
