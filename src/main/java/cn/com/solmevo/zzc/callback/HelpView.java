/*
 * Marker view type with no methods beyond those inherited from MvpView.
 */
package cn.com.solmevo.zzc.callback;

public interface HelpView extends MvpView {
}
