/*
 * View contract for a vehicle-model list. It receives LRVehicleModel lists through showModelList
 * and showMoreModels, an LRVehicleModelForm, LRVehicleModeCondsDataResp filter conditions and a
 * VehicleNumEvent for a selector. City objects arrive through both showCity and showCityDetail.
 * Empty, error, loading and refreshList callbacks complete it.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.event.VehicleNumEvent;
import cn.com.solmevo.zzc.network.request.LRVehicleModelForm;
import cn.com.solmevo.zzc.network.response.data.LRVehicleModeCondsDataResp;
import cn.com.solmevo.zzc.network.response.entity.City;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;

import java.util.List;

public interface VehicleModelListView extends MvpView {
    void showModelSelector(VehicleNumEvent event);

    void showModelForm(LRVehicleModelForm entity);

    void showFilterConditions(LRVehicleModeCondsDataResp entity);

    void showCity(City entity);

    void showModelList(List<LRVehicleModel> items);

    void showLoading();

    void showCityDetail(City entity);

    void showMoreModels(List<LRVehicleModel> items);

    void showError();

    void hideLoading();

    void showEmpty();

    void refreshList();
}
