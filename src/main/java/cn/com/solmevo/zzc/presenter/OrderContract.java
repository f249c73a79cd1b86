package cn.com.solmevo.zzc.presenter;

import java.util.ArrayList;

/**
 * 订单
 *
 */
public interface OrderContract {

    /**
     * 加载客户订单列表
     *
     * @param isUpdated 是否刷新页面
     * @param vendorId  订单提供者
     * @param status    订单状态数组
     * @param itemCount 订单页码
     */
    void loadOrders(boolean isUpdated, String vendorId, ArrayList<Integer> status, int itemCount);

    /**
     * 加载订单详情
     *
     * @param orderId 订单编号
     */
    void loadOrderDetail(String orderId);

    /**
     * 确认订单
     *
     * @param orderId 订单编号
     */
    void returnOrder(String orderId);

    /**
     * 取消订单
     *
     * @param orderId   订单编号
     * @param vendorId  订单提供者
     * @param createdBy 订单来源
     */
    void payOrder(String orderId, String vendorId, String createdBy);
}
