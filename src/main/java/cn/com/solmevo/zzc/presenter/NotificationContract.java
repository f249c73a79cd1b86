package cn.com.solmevo.zzc.presenter;

/**
 * 通知面板
 *
 */
public interface NotificationContract {

}
