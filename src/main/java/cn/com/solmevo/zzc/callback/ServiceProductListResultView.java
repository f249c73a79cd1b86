/*
 * View contract that receives an SRServiceProductListDataResp; it has the same two methods as
 * ProductListView.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.data.SRServiceProductListDataResp;

public interface ServiceProductListResultView extends MvpView {
    void showProductList(SRServiceProductListDataResp entity);

    void showLoading();
}
