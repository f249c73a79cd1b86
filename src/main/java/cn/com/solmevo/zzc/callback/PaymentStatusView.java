/*
 * View contract limited to loading and error state callbacks.
 */
package cn.com.solmevo.zzc.callback;

public interface PaymentStatusView extends MvpView {
    void showLoading();

    void showError();

    void hideLoading();
}
