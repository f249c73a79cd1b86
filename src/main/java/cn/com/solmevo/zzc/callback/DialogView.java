/*
 * Marker view type; implementing it requires nothing beyond MvpView.
 */
package cn.com.solmevo.zzc.callback;

public interface DialogView extends MvpView {
}
