package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.network.request.SRDepositForm;

/**
 * 提现
 *
 */
public interface WithdrawContract {

    /**
     * 提交提现表单
     *
     * @param depositForm 提现表单
     */
    void submitWithdraw(SRDepositForm depositForm);

    /**
     * 客户提现申请
     *
     * @param amount  客户提现金额
     * @param account 客户账号
     */
    void loadWithdrawDetail(String amount, int account);

}
