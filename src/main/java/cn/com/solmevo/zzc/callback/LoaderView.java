/*
 * View contract limited to showing and hiding a loading state.
 */
package cn.com.solmevo.zzc.callback;

public interface LoaderView extends MvpView {
    void showLoading();

    void hideLoading();
}
