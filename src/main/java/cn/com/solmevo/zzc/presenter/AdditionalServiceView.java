package cn.com.solmevo.zzc.presenter;

/**
 * 获取订单额外服务列表视图
 *
 */
public interface AdditionalServiceView {

    /**
     * 加载额外服务列表
     */
    void loadAdditionalServices();

}
