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
    void loadBookingOrderList(boolean isUpdated, String userId, ArrayList<Integer> status, int itemCount);

    /**
     * 获取预约单情况列表
     *
     * @param bookingNo 预约单编号
     * @param suggest   评价内容
     */
    void submitComment(String bookingNo, String suggest);

}
