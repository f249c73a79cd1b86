/*
 * View contract that receives an SRFreeCancelDataResp and an integer count, with show and hide
 * loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.data.SRFreeCancelDataResp;

public interface FreeCancelView extends MvpView {
    void showLoading();

    void showCount(int count);

    void showFreeCancel(SRFreeCancelDataResp entity);

    void hideLoading();
}
