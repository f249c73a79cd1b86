package cn.com.solmevo.zzc.presenter;

/**
 * 服务订单
 *
 */
public interface ServiceOrderContract {

    /**
     * 获取服务订单详情
     */
    void requestServiceOrderInfo(String orderId);

}
