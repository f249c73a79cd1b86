package cn.com.solmevo.zzc.presenter;

/**
 * 订单详情
 *
 */
public interface OrderDetailContract {

}
