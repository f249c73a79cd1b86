package cn.com.solmevo.zzc.presenter;

/**
 * 配置管理
 *
 */
public interface ConfigContract {


}
