/*
 * Declares no methods, so it only narrows MvpView to a distinct type.
 */
package cn.com.solmevo.zzc.callback;

public interface FeedbackView extends MvpView {
}
