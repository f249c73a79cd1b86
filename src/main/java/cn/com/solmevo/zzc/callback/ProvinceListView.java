/*
 * View contract that receives a Province list, plus a showLoading callback.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.Province;

import java.util.List;

public interface ProvinceListView extends MvpView {
    void showProvinces(List<Province> items);

    void showLoading();
}
