/*
 * View contract whose only own callback is showProgress, without a hide counterpart.
 */
package cn.com.solmevo.zzc.callback;

public interface ProgressOnlyView extends MvpView {
    void showProgress();
}
