package cn.com.solmevo.zzc.presenter;

/**
 * 认证状态
 *
 */
public interface BlankContract {

}
