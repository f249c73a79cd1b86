/*
 * Marker view type; implementing it requires only MvpView's members.
 */
package cn.com.solmevo.zzc.callback;

public interface SettingsView extends MvpView {
}
