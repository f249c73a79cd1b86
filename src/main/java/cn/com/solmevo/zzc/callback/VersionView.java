/*
 * View contract that receives VersionResp and UserInfo. Besides showLoading, it has two int
 * progress methods, showProgress and setProgress, which an implementer must both provide.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.VersionResp;
import cn.com.solmevo.zzc.network.response.entity.UserInfo;

public interface VersionView extends MvpView {
    void showVersion(VersionResp result);

    void showUserInfo(UserInfo entity);

    void showLoading();

    void showProgress(int progress);

    void setProgress(int progress);
}
