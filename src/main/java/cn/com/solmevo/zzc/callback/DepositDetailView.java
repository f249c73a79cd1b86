/*
 * View contract that receives an SRDepositDetail, with message, toast and show and hide loading
 * callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.SRDepositDetail;

public interface DepositDetailView extends MvpView {
    void showMessage(String content);

    void showDepositDetail(SRDepositDetail entity);

    void showToast(String content);

    void showLoading();

    void hideLoading();
}
