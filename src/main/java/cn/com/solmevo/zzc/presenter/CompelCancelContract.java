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
    void compel(String orderId);

    /**
     * 强制取消订单
     *
     * @param orderId 订单编号
     * @param remark  取消原因
     */
    void freeCancel(String orderId, String remark);

    /**
     * 强制取消订单
     *
     * @param orderId 订单编号
     * @param userId  用户编号
     * @param type    取消类型
     */
    void cancelCompel(String orderId, String userId, int type);
}
