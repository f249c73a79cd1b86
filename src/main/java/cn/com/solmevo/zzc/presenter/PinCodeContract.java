package cn.com.solmevo.zzc.presenter;

/**
 * 发送手机验证码
 *
 */
public interface PinCodeContract {

    /**
     * 发送手机验证码
     *
     * @param apiId 收取验证码API编号
     */
    void sendPinCode(String apiId);

}
