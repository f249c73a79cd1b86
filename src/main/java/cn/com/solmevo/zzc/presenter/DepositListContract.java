package cn.com.solmevo.zzc.presenter;

/**
 * 分时租赁押金列表
 *
 */
public interface DepositListContract {

    /**
     * 加载用户的押金记录
     *
     * @param keywords 用户编号
     */
    void requestDepositList(String keywords);

}
