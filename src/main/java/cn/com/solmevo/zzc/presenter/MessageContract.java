package cn.com.solmevo.zzc.presenter;

/**
 * 消息提示
 *
 */
public interface MessageContract {

}
