package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.network.request.LRBookingOrderForm;

/**
 * 预约单
 *
 */
public interface BookingContract {

    /**
     * 获取预约单
     *
     * @param orderId 订单编号
     */
    void loadAuthDetail(String orderId);

    /**
     * 预约提交
     *
     * @param orderForm 订单提交表单
     */
    void submitBooking(LRBookingOrderForm orderForm);

}
