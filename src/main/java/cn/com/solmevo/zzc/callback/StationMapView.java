/*
 * View contract that receives a Station list, not SRStation, and an AMapLocation, with a
 * showLoading callback.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.Station;

import com.amap.api.location.AMapLocation;

import java.util.List;

public interface StationMapView extends MvpView {
    void showLoading();

    void showStations(List<Station> items);

    void showLocation(AMapLocation location);
}
