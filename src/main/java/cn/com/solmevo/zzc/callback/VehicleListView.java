/*
 * View contract that receives a Vehicle list, with show and hide loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.Vehicle;

import java.util.List;

public interface VehicleListView extends MvpView {
    void showVehicles(List<Vehicle> items);

    void showLoading();

    void hideLoading();
}
