/*
 * View contract that receives an LRVehicleModelDetail and a VehicleNumEvent for a model selector,
 * with a showLoading callback.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.event.VehicleNumEvent;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelDetail;

public interface VehicleModelDetailView extends MvpView {
    void showModelSelector(VehicleNumEvent event);

    void showModelDetail(LRVehicleModelDetail entity);

    void showLoading();
}
