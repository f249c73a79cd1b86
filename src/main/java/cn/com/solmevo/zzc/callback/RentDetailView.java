/*
 * View contract for a rent-detail screen. It receives an LRRentDataResp, an LRVehicleModelDetail,
 * an AuthDetail, a parameter map, a pairing result as address and state strings, and a WeChat SDK
 * share result. It also has empty, error and loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.data.LRRentDataResp;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelDetail;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;

public interface RentDetailView extends MvpView {
    void showParams(Map<String, String> params);

    void showRentData(LRRentDataResp entity);

    void showError();

    void showEmpty();

    void hideLoading();

    void showPair(String address, String state);

    void showModelDetail(LRVehicleModelDetail entity);

    void showLoading();

    void showShareResult(BaseResp result);

    void showAuthDetail(AuthDetail entity);
}
