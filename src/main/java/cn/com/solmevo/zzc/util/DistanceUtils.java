/*
 * Computes great-circle distances with the haversine formula and uses them to order station lists
 * or to label a station's distance from the location held by the application. When no location is
 * known, the one-argument sort leaves the list unchanged and the label is cleared.
 */
package cn.com.solmevo.zzc.util;

import android.content.Context;
import android.widget.TextView;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.network.response.entity.SRStation;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 门店距离的计算、排序与显示
 */
public class DistanceUtils {

    /**
     * Mean Earth radius in metres, so distance returns metres.
     */
    private static final double EARTH_RADIUS = 6371008.8;

    /**
     * 两点间的直线距离（米）
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Twice asin(sqrt(a)) is the central angle in radians; multiplied by the radius it gives
        // the arc length in metres.
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }

    /**
     * 按与当前位置的距离由近到远排序
     */
    public static void sortByDistance(List<SRStation> stations) {
        AMapLocation location = ZZCApplication.getInstance().getLocation();
        if (location != null) {
            sortByDistance(stations, new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    /**
     * 按与指定位置的距离由近到远排序
     */
    public static void sortByDistance(List<SRStation> stations, final LatLng latLng) {
        // Sorts in place, nearest first; both distances are recomputed for every comparison rather
        // than cached.
        Collections.sort(stations, new Comparator<SRStation>() {
            @Override
            public int compare(SRStation a, SRStation b) {
                return Double.compare(distance(latLng.latitude, latLng.longitude, a.getLat(), a.getLon()),
                        distance(latLng.latitude, latLng.longitude, b.getLat(), b.getLon()));
            }
        });
    }

    /**
     * 显示门店与当前位置的距离，未定位时不显示
     */
    public static void showDistance(Context context, SRStation station, TextView textView) {
        AMapLocation location = ZZCApplication.getInstance().getLocation();
        if (location == null) {
            textView.setText("");
            return;
        }
        double meters = distance(location.getLatitude(), location.getLongitude(), station.getLat(), station.getLon());
        // 850.4 m prints "850m", while 1234 m prints "1.2km".
        if (meters < 1000) {
            textView.setText(String.format("%dm", Math.round(meters)));
        } else {
            textView.setText(String.format("%.1fkm", meters / 1000));
        }
    }
}
