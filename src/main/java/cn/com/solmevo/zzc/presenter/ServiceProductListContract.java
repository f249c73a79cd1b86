package cn.com.solmevo.zzc.presenter;

/**
 * 服务产品列表
 *
 */
public interface ServiceProductListContract {

    /**
     * 获取服务产品列表
     */
    void requestServiceProducts(String city);

}
