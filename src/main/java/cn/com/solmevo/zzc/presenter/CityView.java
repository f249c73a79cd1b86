package cn.com.solmevo.zzc.presenter;

/**
 * 获取城市列表视图
 *
 */
public interface CityView {

    /**
     * 加载可用城市列表
     */
    void loadCityList();

}
