/*
 * View contract limited to showing and hiding a progress indicator.
 */
package cn.com.solmevo.zzc.callback;

public interface ProgressView extends MvpView {
    void showProgress();

    void hideProgress();
}
