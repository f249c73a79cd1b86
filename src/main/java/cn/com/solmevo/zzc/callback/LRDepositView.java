/*
 * View contract that receives LRDepositInfo lists through showDeposits and showMoreDeposits, with
 * show and hide loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.LRDepositInfo;

import java.util.List;

public interface LRDepositView extends MvpView {
    void showLoading();

    void hideLoading();

    void showDeposits(List<LRDepositInfo> list);

    void showMoreDeposits(List<LRDepositInfo> list);
}
