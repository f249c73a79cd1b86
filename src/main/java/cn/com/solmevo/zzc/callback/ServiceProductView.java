/*
 * View contract that receives an SRServiceProduct list, with error and show and hide loading
 * callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;

import java.util.List;

public interface ServiceProductView extends MvpView {
    void showProducts(List<SRServiceProduct> items);

    void showLoading();

    void showError();

    void hideLoading();
}
