package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.network.request.AuthForm;

/**
 * 获取用户认证
 *
 */
public interface AuthContract {

    /**
     * 加载认证详情
     *
     * @param authId 认证编号
     */
    void loadAuthDetail(String authId);

    /**
     * 提交认证表单
     *
     * @param form 认证表单
     */
    void submitAuth(AuthForm form);

}
