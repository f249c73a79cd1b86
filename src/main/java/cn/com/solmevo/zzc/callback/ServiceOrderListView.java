/*
 * View contract that repeats every ServiceOrderBrowseView method and adds single-order,
 * parameter-map, share-result, message and refreshList callbacks. It does not extend
 * ServiceOrderBrowseView, so an implementation is not assignable to that type unless it implements
 * it too.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.event.OrderCallback;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.List;
import java.util.Map;

public interface ServiceOrderListView extends MvpView {
    void showMessage(String content);

    void showShareResult(BaseResp result);

    void showOrderList(List<SRServiceOrder> items);

    void showServiceOrder(SRServiceOrder entity);

    void showOrderCallback(OrderCallback event);

    void showLoading();

    void showParams(Map<String, String> params);

    void showMoreOrders(List<SRServiceOrder> items);

    void showError();

    void showEmpty();

    void hideLoading();

    void refreshList();
}
