/*
 * View contract that receives an SRStation list and a City, with show and hide loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.City;
import cn.com.solmevo.zzc.network.response.entity.SRStation;

import java.util.List;

public interface StationListView extends MvpView {
    void showStations(List<SRStation> items);

    void showCity(City entity);

    void showLoading();

    void hideLoading();
}
