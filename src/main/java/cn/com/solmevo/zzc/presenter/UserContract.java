package cn.com.solmevo.zzc.presenter;

/**
 * 用户相关
 *
 */
public interface UserContract {

}
