package cn.com.solmevo.zzc.presenter;

import java.util.ArrayList;

/**
 * 用户押金
 *
 */
public interface DepositContract {

    /**
     * 加载用户订单列表
     *
     * @param isUpdated 是否刷新页面
     * @param vendorId  订单提供者
     * @param status    订单状态数组
     * @param itemCount 订单页码
     */
    void loadDeposits(boolean isUpdated, String vendorId, ArrayList<Integer> status, int itemCount);

}
