/*
 * View callbacks for user info screens: submitting a user form, loading user info, and loading
 * auth detail with an isAvatar flag.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.network.request.UserForm;

/**
 * 用户信息视图
 *
 */
public interface UserInfoView {

    void submitUserForm(UserForm form);

    void loadUserInfo(String userId);

    void loadAuthDetail(String userId, boolean isAvatar);
}
