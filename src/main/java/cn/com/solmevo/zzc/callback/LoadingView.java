/*
 * View contract whose only own callback is showLoading, with no hide counterpart.
 */
package cn.com.solmevo.zzc.callback;

public interface LoadingView extends MvpView {
    void showLoading();
}
