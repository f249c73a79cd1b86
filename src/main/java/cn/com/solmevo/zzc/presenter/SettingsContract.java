/*
 * Declares settings operations: loading the app version and user info, and enabling, resuming or
 * disabling push for an account.
 */
package cn.com.solmevo.zzc.presenter;

/**
 * 设置管理
 *
 */
public interface SettingsContract {

    void loadVersion();

    void enablePush(String accountId);

    void resumePush(String pushId, String accountId);

    void loadUserInfo(String accountId);

    void disablePush(String accountId);

}
