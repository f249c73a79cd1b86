package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.network.request.LRVehicleModelForm;

/**
 * 获取车系列表
 *
 */
public interface VehicleModelListContract {

    /**
     * 获取车系列表
     */
    void loadConditions();

    /**
     * 车辆列表
     *
     * @param isUpdated 是否刷新
     * @param itemCount 当前页码
     * @param modelForm 车辆过滤标志
     */
    void loadVehicleModels(boolean isUpdated, int itemCount, LRVehicleModelForm modelForm);

}
