package cn.com.solmevo.zzc.util;

import cn.com.solmevo.zzc.network.response.entity.Station;

import com.amap.api.maps.model.LatLng;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 充电站工具
 */
public class StationUtils {

    /**
     * 按与指定位置的距离由近到远排序
     */
    public static void sortByDistance(List<Station> stations, final LatLng latLng) {
        // Sorts the list in place, nearest first; both distances are recomputed on every
        // comparison.
        Collections.sort(stations, new Comparator<Station>() {
            @Override
            public int compare(Station a, Station b) {
                return Double.compare(distanceTo(latLng, a), distanceTo(latLng, b));
            }
        });
    }

    private static double distanceTo(LatLng latLng, Station station) {
        return DistanceUtils.distance(latLng.latitude, latLng.longitude,
                ViewUtils.toDouble(station.getStationLat()), ViewUtils.toDouble(station.getStationLng()));
    }
}
