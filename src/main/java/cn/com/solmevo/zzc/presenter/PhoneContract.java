package cn.com.solmevo.zzc.presenter;

/**
 * 注册/登入检查手机号
 *
 */
public interface PhoneContract {

    /**
     * 检查手机号
     *
     * @param phone 手机号
     */
    void checkPhone(String phone);

}
