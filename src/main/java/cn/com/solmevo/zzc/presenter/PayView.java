package cn.com.solmevo.zzc.presenter;

/**
 * 用户账户视图
 *
 */
public interface PayView {

    /**
     * 支付金额
     *
     * @param orderId  订单编号
     * @param amount   支付金额
     * @param playType 支付类型
     */
    void pay(String orderId, double amount, String playType);

}
