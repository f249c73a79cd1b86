/*
 * View contract that receives SRBookingOrderInfo lists through showBookings and showMoreBookings,
 * with empty, error and loading-state callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.SRBookingOrderInfo;

import java.util.List;

public interface BookingListView extends MvpView {
    void showLoading();

    void showEmpty();

    void showBookings(List<SRBookingOrderInfo> items);

    void showMoreBookings(List<SRBookingOrderInfo> items);

    void showError();

    void hideLoading();
}
