/*
 * Marker view type with no methods beyond what MvpView declares.
 */
package cn.com.solmevo.zzc.callback;

public interface ProfileView extends MvpView {
}
