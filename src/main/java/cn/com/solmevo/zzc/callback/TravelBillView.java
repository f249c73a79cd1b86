/*
 * View contract that receives an SRTravelBillInfo and an SRServiceOrder. Loading appears both as a
 * boolean setLoading and a no-argument showLoading, beside setRefreshing, message and error
 * callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.network.response.entity.SRTravelBillInfo;

public interface TravelBillView extends MvpView {
    void setLoading(boolean loading);

    void showBillInfo(SRTravelBillInfo entity);

    void showError();

    void setRefreshing(boolean refreshing);

    void showMessage(String content);

    void showLoading();

    void showServiceOrder(SRServiceOrder entity);
}
