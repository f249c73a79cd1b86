package cn.com.solmevo.zzc.presenter;

/**
 * 钱包：用户信息
 *
 */
public interface UserInfoContract2 {

    /**
     * 加载用户信息
     *
     * @param userId 用户编号
     */
    void onMessage(String userId);

}
