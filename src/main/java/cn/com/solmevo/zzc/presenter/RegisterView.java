package cn.com.solmevo.zzc.presenter;

/**
 * 注册视图
 *
 */
public interface RegisterView {

    /**
     * 发送注册验证码
     *
     * @param phone 手机号码
     */
    void sendRegisterCode(String phone);

    /**
     * 注册
     *
     * @param phone    手机号
     * @param password 登入密码
     * @param rePass   重复密码
     */
    void register(String phone, String password, String rePass);
}
