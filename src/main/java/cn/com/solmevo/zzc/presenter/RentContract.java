package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.network.request.LRRentForm;

/**
 * 租赁单
 *
 */
public interface RentContract {

    /**
     * 加载认证信息
     *
     * @param userId 用户编号
     */
    void queryAuthDetail(String userId);

    /**
     * 租赁单去支付
     *
     * @param userId  用户编号
     * @param orderId 订单编号
     * @param payType 支付方式
     */
    void payRent(String userId, String orderId, String payType);

    /**
     * 查询车型数据
     *
     * @param modelId 车型编号
     * @param cityId  城市编号
     */
    void queryVehicleModel(String modelId, String cityId);

    /**
     * 租赁预约
     *
     * @param rentForm 租赁预约
     */
    void submitRent(LRRentForm rentForm);

}
