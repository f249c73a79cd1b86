package cn.com.solmevo.zzc.presenter;

/**
 * 我的车辆列表
 *
 */
public interface CarListContract {

    /**
     * 加载用户的车辆列表
     *
     * @param userId 用户编号
     */
    void loadCarList(String userId);

}
