package cn.com.solmevo.zzc.presenter;

/**
 * 服务网点
 *
 */
public interface StationContract {

    /**
     * 服务网点查询
     *
     * @param geohash 当前位置geohash
     * @param bound   用户选取城市, 或下拉选取门店
     * @param hash    查询情况hash
     * @param type    查询类型
     */
    void loadStations(String geohash, String bound, String hash, String type);

}
