package cn.com.solmevo.zzc.presenter;

/**
 * 充值记录列表
 *
 */
public interface ChargeListContract {

    /**
     * 加载用户的充值记录
     *
     * @param uid 用户编号
     */
    void loadChargeList(String uid);

}
