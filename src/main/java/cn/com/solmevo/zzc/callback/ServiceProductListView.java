/*
 * View contract that receives an SRServiceProductListDataResp and a parameter map, with message,
 * empty, error and loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.data.SRServiceProductListDataResp;

import java.util.Map;

public interface ServiceProductListView extends MvpView {
    void showProductList(SRServiceProductListDataResp entity);

    void showParams(Map<String, String> params);

    void showLoading();

    void showError();

    void hideLoading();

    void showMessage(String content);

    void showEmpty();
}
