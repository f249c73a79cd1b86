package cn.com.solmevo.zzc.presenter;

/**
 * 预约单与租赁单支付流程
 *
 */
public interface PayContract {

    /**
     * 支付订单
     *
     * @param orderId   订单编号
     * @param vendorId  订单提供者
     * @param createdBy 订单来源
     */
    void pay(String orderId, String vendorId, String createdBy);

}
