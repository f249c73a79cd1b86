/*
 * Marker view type adding nothing to the MvpView contract.
 */
package cn.com.solmevo.zzc.callback;

public interface PopupView extends MvpView {
}
