package cn.com.solmevo.zzc.presenter;

/**
 * 充值
 *
 */
public interface ChargeContract {

    void loadCharges(String status);

    void recharge(String type, double amount, String platform, int status, String uid);

}
