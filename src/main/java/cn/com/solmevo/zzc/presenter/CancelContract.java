package cn.com.solmevo.zzc.presenter;

/**
 * 取消订单
 *
 */
public interface CancelContract {

    /**
     * 取消订单
     *
     * @param orderId   订单编号
     * @param vendorId  订单提供者
     * @param createdBy 订单来源
     */
    void cancelOrder(String orderId, String vendorId, String createdBy);

}
