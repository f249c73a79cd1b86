/*
 * Declares deposit operations a presenter implements: loading the deposit rule, submitting a
 * deposit form, and loading authentication and deposit details.
 */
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
    void loadDepositRule();

    void submitDeposit(SRDepositForm depositForm);

    void loadAuthDetail(String keyword);

    void loadDepositDetail(String userId, int depositType);

}
