/*
 * Callback interface implemented by a view so that order code can push vehicle type and option
 * forms, order and payment forms, log entries, and many kinds of text to it. Each method only
 * hands over data. How it is displayed is left to the implementation.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.entity.BltLog;
import cn.com.solmevo.zzc.network.request.SROrderForm;
import cn.com.solmevo.zzc.network.request.SRPayOrderForm;
import cn.com.solmevo.zzc.network.request.SRVehicleOptForm;
import cn.com.solmevo.zzc.network.request.SRVehicleTypeForm;

public interface OrderView {
    void showVehicleType(SRVehicleTypeForm type);
    void showVehicleOpt(SRVehicleOptForm opt);
    void showOrderForm(SROrderForm order);
    void showPayOrder(SRPayOrderForm payOrder, boolean isSelect);
    void showBltLog(BltLog blt);
    /**
     * Takes no data; the implementer decides how to reload its orders.
     */
    void refreshOrders();
    void showError(String err);
    void showMessage(String msg);
    void showHint(String hint);
    void showNotice(String msg);
    void showToast(String toast);
    void showTip(String tip);
    void showPrompt(String prompt);
    void showSelection(String marker, boolean isItem);
    void showPair(String pair, String subpair);
    void showDetail(String formno, String detail, String note, String price);
    void showStatus(String pair, String service, int backId);
    void showChangeResult(String change, String service);
}
