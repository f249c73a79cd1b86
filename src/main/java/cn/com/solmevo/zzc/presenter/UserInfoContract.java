package cn.com.solmevo.zzc.presenter;

/**
 * 用户信息
 *
 */
public interface UserInfoContract {

    /**
     * 加载用户状态
     *
     * @param userId 用户编号
     */
    void loadUserInfo(String userId);

    /**
     * 更新用户状态
     *
     * @param userId 用户编号
     * @param avatar 用户头像
     * @param idcard 身份证号码
     * @param cnname 中文姓名
     */
    void login(String userId, String avatar, String idcard, String cnname);

    /**
     * 确认用户状态
     *
     * @param authId 认证编号
     */
    void logout(String authId);

}
