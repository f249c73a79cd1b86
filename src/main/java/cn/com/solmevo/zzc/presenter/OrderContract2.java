package cn.com.solmevo.zzc.presenter;

/**
 * 服务订单
 *
 */
public interface OrderContract2 {

    /**
     * 获取订单详情
     *
     * @param vendorId 订单编号
     */
    void loadOrder(String vendorId);

    /**
     * 支付订单
     *
     * @param vendorId  订单编号
     * @param amount    金额
     * @param createdBy 订单来源
     * @param itemCount 数量
     * @param userId    用户编号
     */
    void payCharge(String vendorId, double amount, String createdBy, int itemCount, String userId);

    /**
     * 取消订单
     *
     * @param vendorId 订单编号
     */
    void loadTravelBill(String vendorId);

}
