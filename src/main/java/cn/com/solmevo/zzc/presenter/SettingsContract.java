package cn.com.solmevo.zzc.presenter;

/**
 * 设置管理
 *
 */
public interface SettingsContract {

    void loadSettings();

    void saveSetting(String className);

    void saveSetting(String className, String methodName);

    void updateSetting(String className);

    void removeSetting(String className);

}
