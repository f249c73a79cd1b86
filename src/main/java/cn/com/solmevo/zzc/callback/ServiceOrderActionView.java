/*
 * View contract that receives one SRServiceOrder, a parameter map and a WeChat SDK share result,
 * with message, error and loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;

public interface ServiceOrderActionView extends MvpView {
    void showShareResult(BaseResp result);

    void showServiceOrder(SRServiceOrder entity);

    void showParams(Map<String, String> params);

    void showLoading();

    void showError();

    void hideLoading();

    void showMessage(String content);
}
