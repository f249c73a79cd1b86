/*
 * Declares no methods of its own, so implementing it adds only what MvpView requires.
 */
package cn.com.solmevo.zzc.callback;

public interface AboutView extends MvpView {
}
