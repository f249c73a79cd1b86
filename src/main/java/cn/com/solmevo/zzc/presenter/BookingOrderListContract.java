package cn.com.solmevo.zzc.presenter;

import java.util.ArrayList;

/**
 * 预约单列表
 *
 */
public interface BookingOrderListContract {

    /**
     * 获取预约单列表
     *
     * @param isUpdated 是否刷新页面
     * @param userId    用户编号
     * @param status    订单状态
     * @param itemCount 子item状态
     */
    void listBookingOrdersByStatus(boolean isUpdated, String userId, ArrayList<Integer> status, int itemCount);

    /**
     * 获取预约单情况列表
     *
     * @param vendorId  订单提供者
     * @param createdBy 订单来源
     */
    void listBookingOrders(String vendorId, String createdBy);

}
