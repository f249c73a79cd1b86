/*
 * View contract with just two callbacks, for showing and hiding a loading state.
 */
package cn.com.solmevo.zzc.callback;

public interface LoadingOnlyView extends MvpView {
    void showLoading();

    void hideLoading();
}
