package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.network.request.SRVehicleOptForm;

/**
 * 车辆控制
 *
 */
public interface VehicleControlContract {

    /**
     * 车辆控制
     *
     * @param form 车辆请求用例
     */
    void sendVehicleOpt(SRVehicleOptForm form);

    /**
     * 获取车辆编号
     *
     * @param vin 车辆vin
     */
    void sendLockCommand(String vin);

    /**
     * 车辆寻车
     *
     * @param orderId 订单编号
     * @param userId  用户编号
     */
    void requestBluetoothBind(String orderId, String userId);

    /**
     * 车辆开关机或车窗
     *
     * @param orderId 订单编号
     * @param userId  用户编号
     * @param type    开关标志
     */
    void sendVehicleCommand(String orderId, String userId, int type);

    /**
     * 车门锁状态
     *
     * @param orderId  订单编号
     * @param isLocked 是否上锁
     */
    void setVehicleState(String orderId, boolean isLocked);

}
