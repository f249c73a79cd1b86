package cn.com.solmevo.zzc.presenter;

/**
 * 充电站地图
 *
 */
public interface StationListContract {

    /**
     * 加载附近的充电站
     *
     * @param userId    用户编号
     * @param lat       纬度
     * @param lon       经度
     * @param searchKey 搜索关键字
     */
    void loadStations(String userId, String lat, String lon, String searchKey);

}
