package cn.com.solmevo.zzc.presenter;

/**
 * 注册
 *
 */
public interface RegisterContract {

    /**
     * 用户注册
     *
     * @param phone    手机号
     * @param password 登入密码
     * @param rePass   重复密码
     * @param code     手机验证码
     */
    void signUp(String phone, String password, String rePass, String code);

}
