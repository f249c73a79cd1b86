package cn.com.solmevo.zzc.presenter;

/**
 * 认证订阅者
 *
 */
public interface AuthSubscriber {

}
