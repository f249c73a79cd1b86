/*
 * View contract that receives a WeChat SDK share result and a parameter map, with message and
 * showLoading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;

public interface ShareResultView extends MvpView {
    void showLoading();

    void showShareResult(BaseResp result);

    void showParams(Map<String, String> params);

    void showMessage(String content);
}
