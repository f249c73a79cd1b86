/*
 * View contract that receives one LROrderInfo, with error and show and hide loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.LROrderInfo;

public interface LongRentOrderView extends MvpView {
    void showOrderInfo(LROrderInfo entity);

    void showLoading();

    void showError();

    void hideLoading();
}
