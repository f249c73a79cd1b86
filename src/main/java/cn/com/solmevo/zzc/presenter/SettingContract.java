package cn.com.solmevo.zzc.presenter;

/**
 * 设置管理
 *
 */
public interface SettingContract {
}
