package cn.com.solmevo.zzc.presenter;

/**
 * 订单详情视图
 *
 */
public interface OrderDetailView {

    /**
     * 加载服务订单详情
     * @param orderId 订单编号
     */
    void loadOrderDetail(String orderId);

}
