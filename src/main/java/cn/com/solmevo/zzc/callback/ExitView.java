/*
 * View contract whose only own callback is showLoading, with no hide counterpart.
 */
package cn.com.solmevo.zzc.callback;

public interface ExitView extends MvpView {
    void showLoading();
}
