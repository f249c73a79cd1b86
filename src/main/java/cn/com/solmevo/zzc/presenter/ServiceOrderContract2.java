package cn.com.solmevo.zzc.presenter;

/**
 * 充电订单列表
 *
 */
public interface ServiceOrderContract2 {

    /**
     * 加载订单列表
     *
     * @param pullToRefresh 是否刷新
     * @param userId        用户编号
     * @param itemCount     已加载条数
     */
    void loadOrders(boolean pullToRefresh, String userId, int itemCount);

    /**
     * 取消订单
     *
     * @param userId  用户编号
     * @param orderId 订单编号
     */
    void cancelOrder(String userId, String orderId);

}
