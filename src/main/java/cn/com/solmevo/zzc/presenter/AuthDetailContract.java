package cn.com.solmevo.zzc.presenter;

/**
 * 认证信息
 *
 */
public interface AuthDetailContract {

    /**
     * 加载认证详情
     *
     * @param authId 客户编号
     */
    void loadAuthDetail(String authId);

}
