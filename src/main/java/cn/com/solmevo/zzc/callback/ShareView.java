/*
 * Has the same callbacks as ShareResultView plus hideLoading, though neither interface extends the
 * other.
 */
package cn.com.solmevo.zzc.callback;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;

public interface ShareView extends MvpView {
    void showShareResult(BaseResp result);

    void showParams(Map<String, String> params);

    void showLoading();

    void hideLoading();

    void showMessage(String content);
}
