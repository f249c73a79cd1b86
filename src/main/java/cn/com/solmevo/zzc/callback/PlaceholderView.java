/*
 * Declares no methods of its own; implementers satisfy only MvpView.
 */
package cn.com.solmevo.zzc.callback;

public interface PlaceholderView extends MvpView {
}
