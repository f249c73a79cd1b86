/*
 * View contract that receives an AuthDetail, a BookingItemsHolder order result and an
 * LROrderDataResp, with show and hide loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.event.BookingItemsHolder;
import cn.com.solmevo.zzc.network.response.data.LROrderDataResp;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;

public interface OrderDetailView extends MvpView {
    void showLoading();

    void showAuthDetail(AuthDetail entity);

    void showOrderResult(BookingItemsHolder entity);

    void showOrderData(LROrderDataResp entity);

    void hideLoading();
}
