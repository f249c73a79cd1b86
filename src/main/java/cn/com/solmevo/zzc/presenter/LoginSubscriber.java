package cn.com.solmevo.zzc.presenter;

/**
 * 登入订阅者
 *
 */
public interface LoginSubscriber {

}
