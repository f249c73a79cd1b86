/*
 * View contract that receives one SRServiceOrder and a parameter map. Three boolean setters toggle
 * submit enabling, auto refresh and cancelability, alongside message, empty, error and loading
 * callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;

import java.util.Map;

public interface ServiceOrderView extends MvpView {
    void showParams(Map<String, String> params);

    void showServiceOrder(SRServiceOrder order);

    void setSubmitEnabled(boolean enabled);

    void showMessage(String content);

    void showError();

    void setAutoRefresh(boolean refresh);

    void showLoading();

    void setCancelable(boolean cancelable);

    void hideLoading();

    void showEmpty();
}
