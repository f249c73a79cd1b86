/*
 * View contract for a home screen. It receives provinces, service products, version info and an
 * AMapLocation, and is asked to show a city picker for a given TabType. It also has empty, error
 * and show and hide loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.ui.view.TabType;
import cn.com.solmevo.zzc.network.response.VersionResp;
import cn.com.solmevo.zzc.network.response.entity.Province;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;

import com.amap.api.location.AMapLocation;

import java.util.List;

public interface HomeView extends MvpView {
    void showCityPicker(TabType event);

    void showEmpty();

    void showLoading();

    void showProvinces(List<Province> items);

    void showVersion(VersionResp result);

    void showError();

    void showProducts(List<SRServiceProduct> items);

    void hideLoading();

    void showLocation(AMapLocation entity);
}
