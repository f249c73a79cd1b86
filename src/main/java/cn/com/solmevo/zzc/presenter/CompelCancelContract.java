package cn.com.solmevo.zzc.presenter;

/**
 * 强制取消订单
 *
 */
public interface CompelCancelContract {

    /**
     * 强制取消订单
     *
     * @param orderId 订单编号
     */
    void cancelCompel(String orderId);

    /**
     * 强制取消订单
     *
     * @param orderId 订单编号
     * @param userId  用户编号
     */
    void cancelCompel(String orderId, String userId);

    /**
     * 强制取消订单
     *
     * @param orderId 订单编号
     * @param userId  用户编号
     * @param type    取消类型
     */
    void cancelCompel(String orderId, String userId, int type);
}
