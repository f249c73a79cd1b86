/*
 * View contract that receives ChargeInfo lists through showChargeInfos and showMoreCharges, with
 * show and hide loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.ChargeInfo;

import java.util.List;

public interface ChargeInfoView extends MvpView {
    void showChargeInfos(List<ChargeInfo> items);

    void showLoading();

    void showMoreCharges(List<ChargeInfo> items);

    void hideLoading();
}
