package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.network.request.SRPayOrderForm;

/**
 * 服务单支付
 *
 */
public interface PayOrderContract {

    /**
     * 加载支付服务单
     *
     * @param orderId 订单编号
     */
    void queryServiceOrder(String orderId);

    /**
     * 支付订单
     *
     * @param paymentForm 订单服务
     * @param grant       金额是否赠送
     */
    void payOrder(SRPayOrderForm paymentForm, boolean grant);

    /**
     * 支付确认
     *
     * @param orderId 订单编号
     */
    void changeServiceOrder(String orderId, String grant);

}
