package cn.com.solmevo.zzc.presenter;

/**
 * 登入
 *
 */
public interface SignInContract {

    /**
     * 登入加载
     *
     * @param pin 验证码
     */
    void signIn(String pin);

}
