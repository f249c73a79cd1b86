package cn.com.solmevo.zzc.presenter;

/**
 * 车型详情
 *
 */
public interface VehicleModelDetailContract {

    /**
     * 车辆详细信息
     *
     * @param modelId  车系编号
     * @param vendorId 订单提供者
     */
    void loadVehicleModel(String modelId, String vendorId);

}
