package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.network.request.SRPayOrderForm;

/**
 * 服务单支付列表
 *
 */
public interface ServicePayContract {

    /**
     * 加载服务单支付列表
     *
     * @param isUpdated 是否刷新页面
     * @param userId    用户编号
     * @param itemCount 支付列表页
     */
    void loadServiceOrders(boolean isUpdated, String userId, int itemCount);

    /**
     * 取消支付
     *
     * @param orderId 订单编号
     * @param userId  用户编号
     */
    void prepareRequest(String orderId, String userId);

    /**
     * 支付订单
     *
     * @param paymentForm 订单服务
     */
    void payServiceOrder(SRPayOrderForm paymentForm);

}
