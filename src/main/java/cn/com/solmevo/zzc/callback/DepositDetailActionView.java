/*
 * View contract for a deposit-detail screen that also handles actions. It receives an
 * SRDepositDetail, an AuthDetail, a parameter map, a DepositSettingHolder callback and a WeChat
 * SDK share result. It exposes toast, message, refresh, success, error and loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.event.DepositSettingHolder;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.network.response.entity.SRDepositDetail;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;

public interface DepositDetailActionView extends MvpView {
    void showParams(Map<String, String> params);

    void showToast(String content);

    void showMessage(String content);

    void showLoading();

    void showAuthDetail(AuthDetail entity);

    void showError();

    void showDepositDetail(SRDepositDetail entity);

    void refresh();

    void hideLoading();

    void showSuccess();

    void showDepositCallback(DepositSettingHolder entity);

    /**
     * BaseResp is the WeChat Open SDK's base response type, so any of its subclasses can be passed
     * here.
     */
    void showShareResult(BaseResp result);
}
