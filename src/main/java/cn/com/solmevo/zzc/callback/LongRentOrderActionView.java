/*
 * View contract for long-rent order actions. It receives single LROrderInfo objects for display,
 * status changes tagged with an action string, updates and pay results. It also receives order
 * lists and further pages, a parameter map and a WeChat SDK share result. Toast, error, loading
 * and refreshOrders callbacks complete it.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.LROrderInfo;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.List;
import java.util.Map;

public interface LongRentOrderActionView extends MvpView {
    void showOrderInfo(LROrderInfo entity);

    void showOrderList(List<LROrderInfo> items);

    void showOrderStatus(String action, LROrderInfo entity);

    void showLoading();

    void showParams(Map<String, String> params);

    void showOrderUpdate(LROrderInfo entity);

    void showShareResult(BaseResp result);

    void showMoreOrders(List<LROrderInfo> items);

    void showError();

    /**
     * Like showOrderStatus, this carries an action string next to the content.
     */
    void showToast(String content, String action);

    void showPayResult(LROrderInfo entity);

    void hideLoading();

    void refreshOrders();
}
