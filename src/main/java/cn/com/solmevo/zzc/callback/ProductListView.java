/*
 * View contract that receives an SRServiceProductListDataResp, with showLoading as its only state
 * callback.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.data.SRServiceProductListDataResp;

public interface ProductListView extends MvpView {
    void showLoading();

    void showProductList(SRServiceProductListDataResp entity);
}
