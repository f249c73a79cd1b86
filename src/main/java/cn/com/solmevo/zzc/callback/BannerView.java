/*
 * Marker view type with no methods beyond those MvpView declares.
 */
package cn.com.solmevo.zzc.callback;

public interface BannerView extends MvpView {
}
