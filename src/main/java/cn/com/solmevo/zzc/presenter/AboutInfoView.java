/*
 * View interface with no methods declared.
 */
package cn.com.solmevo.zzc.presenter;

public interface AboutInfoView {
}
