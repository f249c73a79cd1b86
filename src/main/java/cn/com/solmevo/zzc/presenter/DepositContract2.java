package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.network.request.SRDepositForm;

/**
 * 押金
 *
 */
public interface DepositContract2 {

    /**
     * 获取押金信息
     */
    void loadDeposit();

    void submitDeposit(SRDepositForm depositForm);

    void loadDepositDetail(String depositId);

    void payDeposit(String depositId, int grant);

}
