/*
 * View contract with one callback that receives an LRVehicleModel list.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;

import java.util.List;

public interface VehicleModelsView extends MvpView {
    void showModels(List<LRVehicleModel> list);
}
