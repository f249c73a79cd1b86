/*
 * View contract that receives UserInfo, with a showLoading callback.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.UserInfo;

public interface UserInfoView extends MvpView {
    void showUserInfo(UserInfo entity);

    void showLoading();
}
