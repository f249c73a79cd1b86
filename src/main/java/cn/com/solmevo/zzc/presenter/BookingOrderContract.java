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
     */
    void cancelBookingOrder(String orderId);

    /**
     * 去支付订单
     *
     * @param orderId     订单编号
     * @param type        订单类型
     * @param payPassword 支付信息
     */
    void payOrder(String orderId, String type, String payPassword);

    /**
     * 生成待交车订单
     *
     * @param orderId 订单编号
     */
    void returnOrder(String orderId);

    /**
     * 评价
     *
     * @param evaluateForm 评价用例
     */
    void evaluateOrder(LREvaluateForm evaluateForm);
}
