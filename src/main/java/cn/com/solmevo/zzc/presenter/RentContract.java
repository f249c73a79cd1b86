package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.network.request.LRRentForm;

/**
 * 租赁单
 *
 */
public interface RentContract {

    /**
     * 加载租赁单
     *
     * @param orderId 订单编号
     */
    void loadRent(String orderId);

    /**
     * 租赁单去支付
     *
     * @param orderId  订单编号
     * @param vendorId 订单提供者
     */
    void payRent(String orderId, String vendorId);

    /**
     * 租赁单提交确认
     *
     * @param orderId   订单编号
     * @param vendorId  订单提供者
     * @param createdBy 订单来源
     */
    void confirmRent(String orderId, String vendorId, String createdBy);

    /**
     * 租赁预约
     *
     * @param rentForm 租赁预约
     */
    void submitRent(LRRentForm rentForm);

}
