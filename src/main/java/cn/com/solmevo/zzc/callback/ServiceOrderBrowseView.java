/*
 * View contract that receives SRServiceOrder lists through showOrderList and showMoreOrders and an
 * OrderCallback event, with empty, error and loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.event.OrderCallback;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;

import java.util.List;

public interface ServiceOrderBrowseView extends MvpView {
    void showLoading();

    void showEmpty();

    void showOrderList(List<SRServiceOrder> items);

    void showOrderCallback(OrderCallback event);

    void showError();

    void showMoreOrders(List<SRServiceOrder> items);

    void hideLoading();
}
