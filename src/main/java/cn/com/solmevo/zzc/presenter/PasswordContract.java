package cn.com.solmevo.zzc.presenter;

/**
 * 修改密码
 *
 */
public interface PasswordContract {

    /**
     * 重置密码
     *
     * @param phone 手机号
     * @param code  验证码
     */
    void resetPassword(String phone, String code);

    /**
     * 修改密码或申请提现
     *
     * @param withdraw  是否申请提现
     * @param submitter 提交内容
     * @param type      操作类型
     */
    void updatePassword(boolean withdraw, String submitter, int type);

}
