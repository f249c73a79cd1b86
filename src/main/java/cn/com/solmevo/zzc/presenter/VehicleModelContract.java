package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.network.request.LRVehicleModelForm;

/**
 * 租赁车辆
 *
 */
public interface VehicleModelContract {

    /**
     * 租赁车辆列表
     *
     * @param isUpdated 是否刷新页面
     * @param itemCount 当前页码
     * @param modelForm 车辆过滤标志
     */
    void loadVehicleModels(boolean isUpdated, int itemCount, LRVehicleModelForm modelForm);

}
