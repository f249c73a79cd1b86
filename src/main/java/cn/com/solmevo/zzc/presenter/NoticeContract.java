package cn.com.solmevo.zzc.presenter;

/**
 * 通知
 *
 */
public interface NoticeContract {

}
