package cn.com.solmevo.zzc.presenter;

import java.util.ArrayList;

/**
 * 订单列表
 *
 */
public interface OrderListContract {

    /**
     * 加载客户订单项列表
     *
     * @param isUpdated 是否刷新页面
     * @param vendorId  订单提供者
     * @param status    订单状态数组
     * @param itemCount 订单页码
     */
    void loadOrders(boolean isUpdated, String vendorId, ArrayList<Integer> status, int itemCount);

    /**
     * 加载租赁预定执行状态
     *
     * @param vendorId  订单提供者
     * @param createdBy 订单来源
     */
    void cancelOrder(String vendorId, String createdBy);

}
