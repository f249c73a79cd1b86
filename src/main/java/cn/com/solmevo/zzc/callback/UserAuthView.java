/*
 * View contract that receives UserInfo and an AuthDetail with a showFinished flag, plus success,
 * error and loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.network.response.entity.UserInfo;

public interface UserAuthView extends MvpView {
    void showUserInfo(UserInfo entity);

    void showAuthDetail(AuthDetail entity, boolean showFinished);

    void showLoading();

    void showError();

    void hideLoading();

    void showSuccess();
}
