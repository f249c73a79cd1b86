/*
 * View contract that receives an ArrayList of SRDepositInfo, with show and hide loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.SRDepositInfo;

import java.util.ArrayList;

public interface DepositInfoView extends MvpView {
    /**
     * The parameter is typed ArrayList, so a List of another kind must be converted before the
     * call.
     */
    void showDeposits(ArrayList<SRDepositInfo> items);

    void showLoading();

    void hideLoading();
}
