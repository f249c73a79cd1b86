/*
 * View contract that receives a LoginResp login result, an AccountEvent callback and UserInfo. Its
 * showLoading callback has no hide counterpart.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.event.AccountEvent;
import cn.com.solmevo.zzc.network.response.LoginResp;
import cn.com.solmevo.zzc.network.response.entity.UserInfo;

public interface LoginView extends MvpView {
    void showLoginResult(LoginResp result);

    void showLoginCallback(AccountEvent event);

    void showLoading();

    void showUserInfo(UserInfo entity);
}
