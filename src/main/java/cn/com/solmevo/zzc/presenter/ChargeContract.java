/*
 * Declares two top-up operations: fetching a service order by id and submitting a charge with its
 * amount, platform, status and callback URL.
 */
package cn.com.solmevo.zzc.presenter;

/**
 * 充值
 *
 */
public interface ChargeContract {

    void fetchServiceOrder(String orderId);

    void submitCharge(String data, double amount, String platform, int status, String callbackUrl);

}
