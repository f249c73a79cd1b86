package cn.com.solmevo.zzc.presenter;

/**
 * 系统管理
 *
 */
public interface HomeContract {

    /**
     * 加载版本更新信息
     */
    void loadVersion();

    /**
     * 加载可用城市列表
     */
    void loadCities();

    /**
     * 加载优惠活动列表
     */
    void loadActivityProducts();

}
