package cn.com.solmevo.zzc.presenter;

/**
 * 预约单信息
 *
 */
public interface BookingInfoContract {

    /**
     * 获取预约单信息
     *
     * @param vendorId 订单编号
     */
    void payBooking(String vendorId);

    /**
     * 生产订单
     *
     * @param vendorId 订单编号
     */
    void cancelBooking(String vendorId);

    /**
     * 确认提车
     *
     * @param vendorId 订单编号
     */
    void confirmBooking(String vendorId);

}
