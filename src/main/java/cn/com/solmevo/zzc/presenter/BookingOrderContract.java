package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.network.request.LREvaluateForm;

/**
 * 预约单
 *
 */
public interface BookingOrderContract {

    /**
     * 获取预约单
     *
     * @param orderId 订单编号
     */
    void loadBookingOrder(String orderId);

    /**
     * 取消预定单
     *
     * @param orderId   订单编号
     * @param vendorId  订单提供者
     * @param createdBy 订单来源
     */
    void cancelBookingOrder(String orderId, String vendorId, String createdBy);

    /**
     * 去支付订单
     *
     * @param orderId 订单编号
     */
    void payBookingOrder(String orderId);

    /**
     * 生成待交车订单
     *
     * @param orderId 订单编号
     */
    void confirmBookingOrder(String orderId);

    /**
     * 评价
     *
     * @param evaluateForm 评价用例
     */
    void submitEvaluate(LREvaluateForm evaluateForm);
}
