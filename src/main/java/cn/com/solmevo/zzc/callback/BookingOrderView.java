/*
 * View contract that receives an AMapLocation and an SRBookingOrderInfo to display, with loading
 * and error callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.SRBookingOrderInfo;

import com.amap.api.location.AMapLocation;

public interface BookingOrderView extends MvpView {
    void showLocation(AMapLocation entity);

    void showLoading();

    void showError();

    void hideLoading();

    void showBookingInfo(SRBookingOrderInfo entity);
}
