/*
 * Broad view contract that collects, in one interface, many signatures from the narrower views
 * here, such as BluetoothView's pairing, device, progress and vehicle-state callbacks and
 * ServiceOrderView's order callbacks. It also receives service products, types, add-on services,
 * stations, free-cancel and saved-order data, location, user and auth details, and WeChat SDK
 * share results. Loading, empty, error, message and toast callbacks cover display states.
 */
package cn.com.solmevo.zzc.callback;

import android.bluetooth.BluetoothDevice;

import cn.com.solmevo.zzc.event.IntValue;
import cn.com.solmevo.zzc.event.ServiceOrderHolder;
import cn.com.solmevo.zzc.event.StationHolder;
import cn.com.solmevo.zzc.network.response.data.SRFreeCancelDataResp;
import cn.com.solmevo.zzc.network.response.data.SRSaveOrderDataResp;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelDetail;
import cn.com.solmevo.zzc.network.response.entity.SRAddService;
import cn.com.solmevo.zzc.network.response.entity.SRBluetoothInfo;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.zzc.network.response.entity.SRServiceType;
import cn.com.solmevo.zzc.network.response.entity.SRStation;
import cn.com.solmevo.zzc.network.response.entity.UserInfo;
import cn.com.solmevo.zzc.network.response.entity.Vehicle;

import com.amap.api.location.AMapLocation;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ServiceHubView extends MvpView {
    /**
     * Pair and unpair results both arrive as an address string and a state string, matching
     * BluetoothView's signatures exactly.
     */
    void showPair(String address, String state);

    void showMessage(String content);

    void showError();

    void showDevice(BluetoothDevice entity);

    void setProgress(int progress);

    void showFreeCancel(SRFreeCancelDataResp entity);

    void hideLoading();

    /**
     * This has the same signature as BluetoothView.showVehicleState, so a class implementing both
     * interfaces needs only one such method.
     */
    void showVehicleState(Vehicle entity, boolean updateImmediately);

    void showServiceOrder(SRServiceOrder entity);

    void refresh();

    void showParams(Map<String, String> params);

    /**
     * The ArrayList parameter type means a List of another kind cannot be passed without
     * conversion.
     */
    void showAddServices(ArrayList<SRAddService> items);

    void showBluetoothInfo(SRBluetoothInfo entity);

    void showLocation(AMapLocation location);

    void showUserInfo(UserInfo entity);

    void showShareResult(BaseResp result);

    void showAuthDetail(AuthDetail entity);

    void showServiceTypes(List<SRServiceType> items);

    /**
     * showCount and setCount both take a single int but are distinct methods, and an implementer
     * must provide both.
     */
    void showCount(int count);

    void showSaveOrderResult(SRSaveOrderDataResp entity);

    /**
     * showServiceCallback takes a StationHolder while showProductCallback takes a
     * ServiceOrderHolder, so the method names do not follow the holder types.
     */
    void showServiceCallback(StationHolder entity);

    /**
     * This receives an IntValue, the same event type that BluetoothView takes in showParams.
     */
    void showDeviceCallback(IntValue entity);

    void showLoading();

    void showEmpty();

    void showOrderList(List<SRServiceOrder> items);

    void showProducts(List<SRServiceProduct> items);

    void showUnpair(String address, String state);

    void showStations(List<SRStation> items);

    void resendOptCommand();

    void showProduct(SRServiceProduct entity);

    void showProductCallback(ServiceOrderHolder entity);

    void setCount(int count);

    void showModelDetail(LRVehicleModelDetail entity);

    void showToast(String content);

    void handleStop();
}
