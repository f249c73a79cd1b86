package cn.com.solmevo.zzc.presenter;

/**
 * 用户登入
 *
 */
public interface LoginContract {

}
