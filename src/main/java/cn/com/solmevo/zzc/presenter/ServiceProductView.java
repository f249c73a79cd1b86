package cn.com.solmevo.zzc.presenter;

/**
 * 获取服务产品列表视图
 *
 */
public interface ServiceProductView {

    /**
     * 加载服务产品
     *
     * @param cityCode 城市编号
     */
    void loadServiceProducts(String cityCode);

}
