/*
 * View contract whose single own callback asks the view to refresh.
 */
package cn.com.solmevo.zzc.callback;

public interface RefreshView extends MvpView {
    void refresh();
}
