/*
 * View contract that receives LROrderInfo lists through showOrderList and showMoreOrders, with
 * empty, error and loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.LROrderInfo;

import java.util.List;

public interface LongRentOrderListView extends MvpView {
    void showOrderList(List<LROrderInfo> items);

    void showLoading();

    void showMoreOrders(List<LROrderInfo> items);

    void showError();

    void showEmpty();

    void hideLoading();
}
