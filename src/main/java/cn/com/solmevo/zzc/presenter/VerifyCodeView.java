package cn.com.solmevo.zzc.presenter;

/**
 * 验证码获取视图
 *
 */
public interface VerifyCodeView {

    /**
     * 发送验证码
     *
     * @param phone 手机号码
     * @param type  验证码类型
     */
    void sendCode(String phone, int type);

    /**
     * 校验验证码
     *
     * @param phone    手机号码
     * @param pinCode  验证码
     * @param userType 用户类型
     */
    void submitCode(String phone, String pinCode, String userType);

}
