/*
 * Connects the service-hub screen to the backend through ApiClient and the EventBus. Each request
 * method first returns early when the network is down or the view or its presenter is missing,
 * with a toast in some cases. It then hands the view's presenter, the arguments and a tag to the
 * model. Results come back as typed events on the main thread. Each handler ignores events whose
 * tag differs from the one this instance sent, lets ViewUtils.handleError act on failures, then
 * forwards the data to ServiceHubView or shows the server message as a toast. The remaining
 * subscribers pass app-wide events, such as Bluetooth state, location, payment results and order
 * changes, straight to the view without any request.
 */
package cn.com.solmevo.zzc.presenter;

import android.bluetooth.BluetoothDevice;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.ServiceHubView;
import cn.com.solmevo.zzc.entity.BltLog;
import cn.com.solmevo.zzc.event.AddServiceList;
import cn.com.solmevo.zzc.event.IntValue;
import cn.com.solmevo.zzc.event.OrderCanceledEvent;
import cn.com.solmevo.zzc.event.OrderChangedEvent;
import cn.com.solmevo.zzc.event.ParamsHolder;
import cn.com.solmevo.zzc.event.PayResultHolder;
import cn.com.solmevo.zzc.event.SerialOnly;
import cn.com.solmevo.zzc.event.SerializableFlag;
import cn.com.solmevo.zzc.event.ServiceOrderHolder;
import cn.com.solmevo.zzc.event.StationHolder;
import cn.com.solmevo.zzc.event.StopEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.SROrderForm;
import cn.com.solmevo.zzc.network.request.SRPayOrderForm;
import cn.com.solmevo.zzc.network.request.SRVehicleOptForm;
import cn.com.solmevo.zzc.network.request.SRVehicleTypeForm;
import cn.com.solmevo.zzc.network.response.AuthDetailResp;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.LRVehicleModelResp;
import cn.com.solmevo.zzc.network.response.SRAOrderListResp;
import cn.com.solmevo.zzc.network.response.SRAddServiceListResp;
import cn.com.solmevo.zzc.network.response.SRBluetoothInfoResp;
import cn.com.solmevo.zzc.network.response.SRCompelResp;
import cn.com.solmevo.zzc.network.response.SRFreeCancelResp;
import cn.com.solmevo.zzc.network.response.SRSaveOrderResp;
import cn.com.solmevo.zzc.network.response.SRServiceOrderResp;
import cn.com.solmevo.zzc.network.response.SRServiceProductListResp;
import cn.com.solmevo.zzc.network.response.SRStationListResp;
import cn.com.solmevo.zzc.network.response.SRVehicleCurrInfoResp;
import cn.com.solmevo.zzc.network.response.SRVehicleTypeListResp;
import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.network.response.UserInfoResp;
import cn.com.solmevo.zzc.network.response.entity.SRAddService;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.zzc.ui.view.bluetooth.BleDataEvent;
import cn.com.solmevo.zzc.ui.view.bluetooth.BleDisconnectEvent;
import cn.com.solmevo.zzc.ui.view.bluetooth.BondRequestEvent;
import cn.com.solmevo.zzc.ui.view.bluetooth.NotifyReadyEvent;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务中心
 */
public class MainPresenter extends BasePresenter<ServiceHubView> implements OrderView {

    private static final String TAG = ConfigPresenter.class.getSimpleName();
    /**
     * 获取车桩
     */
    private final int stationListTag = hashCode() + 1;
    /**
     * 获取服务包
     */
    private final int vehicleTypeTag = hashCode() + 2;
    /**
     * 获取服务详情
     */
    private final int serviceProductTag = hashCode() + 3;
    /**
     * Matched by the SRSaveOrderResp handler; sent by showOrderForm.
     */
    private final int saveOrderTag = hashCode() + 4;
    /**
     * Accepted by the CommonResp handler, where a successful response deletes the BltLog carried
     * as its first view datum.
     */
    private final int deleteLogTag = hashCode() + 5;
    /**
     * 获取订单列表
     */
    private final int orderListTag = hashCode() + 6;
    /**
     * Sent by showToast and matched by the AuthDetailResp handler.
     */
    private final int authDetailTag = hashCode() + 7;
    /**
     * 车辆操作
     */
    private final int vehicleOptTag = hashCode() + 8;
    /**
     * 获取蓝牙信息
     */
    private final int bluetoothTag = hashCode() + 9;
    /**
     * Sent by showPrompt and matched by the UserInfoResp handler.
     */
    private final int userInfoTag = hashCode() + 10;
    /**
     * 租后车辆信息
     */
    private final int vehicleInfoTag = hashCode() + 11;
    /**
     * Sent by showStatus; the SRCompelResp handler passes the returned compel value to setCount.
     */
    private final int compelTag = hashCode() + 12;
    /**
     * Sent by showPair when an order is cancelled; the CommonResp handler turns a successful reply
     * into order-refresh events.
     */
    private final int refreshTag = hashCode() + 13;
    /**
     * 免责取消接口
     */
    private final int freeCancelTag = hashCode() + 14;
    /**
     * Sent by showPayOrder; the reply arrives as a StringResp whose raw JSON body is parsed in its
     * handler.
     */
    private final int payTag = hashCode() + 15;
    /**
     * 服务信息
     */
    private final int serviceOrderTag = hashCode() + 16;
    /**
     * Sent by showNotice and matched by the LRVehicleModelResp handler.
     */
    private final int vehicleModelTag = hashCode() + 17;
    /**
     * 附加服务
     */
    private final int addServiceTag = hashCode() + 18;

    /**
     * Only the model is set here; view and context are inherited fields, and every request method
     * returns early while view is null.
     */
    @Inject
    public MainPresenter(ApiClient model) {
        this.model = model;
    }

    /**
     * 保存订单
     */
    @Override
    public void showOrderForm(SROrderForm form) {
        // An offline user gets a toast and no request is queued, so no loading dialog is left
        // open.
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        // The model receives the view's presenter rather than this object, so nothing can be sent
        // until the view and that presenter exist.
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        // The dialog is shown only after both checks pass, so an early return never leaves it on
        // screen.
        LoadingDialog.show(context);
        model.saveSrOrder(((ServiceHubView) view).getPresenter(), form, saveOrderTag);
    }

    /**
     * 只做状态检查，不发起请求
     */
    @Override
    public void showBltLog(BltLog entity) {
        if (!ZZCApplication.isNetworkAvailable()) {
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
    }

    /**
     * 获取服务车桩
     */
    @Override
    public void showDetail(String vehicleCode, String pageNum, String cityCode, String sceneType) {
        // Offline, the toast replaces the request; the station handler calls view.showError only
        // for a reply that carries no data.
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        // The page number and city are forwarded unchanged; paging is decided by the caller.
        LoadingDialog.show(context);
        model.listSrStations(((ServiceHubView) view).getPresenter(),
                vehicleCode, pageNum, cityCode, sceneType, stationListTag);
    }

    /**
     * 获取服务包
     */
    @Override
    public void showVehicleType(SRVehicleTypeForm form) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        // No loading dialog here; a reply without data still calls showServiceTypes, with null.
        model.listSrVehicleTypes(((ServiceHubView) view).getPresenter(), form, vehicleTypeTag);
    }

    /**
     * 获取当前订单
     *
     * @param orderCode
     */
    @Override
    public void showMessage(String orderCode) {
        // Offline, this returns silently with no toast, unlike most other requests.
        if (!ZZCApplication.isNetworkAvailable()) {
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        // The arguments after orderCode are fixed. A failed or empty reply still reaches
        // showOrderList with null.
        model.listSrAOrders(((ServiceHubView) view).getPresenter(), orderCode, "2", "1", 1, orderListTag);
    }

    /**
     * 获取服务详情
     *
     * @param productId
     */
    @Override
    public void showTip(String productId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        // The numeric arguments are fixed. A null product list in the reply is dropped without any
        // message.
        model.listSrServiceProducts(((ServiceHubView) view).getPresenter(), productId, 212, 1, serviceProductTag);
    }

    /**
     * @param orderCode
     */
    @Override
    public void showToast(String orderCode) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        LoadingDialog.show(context);
        // Requests the auth detail for the order. The result reaches view.showAuthDetail only when
        // the data and its auth detail are both present.
        model.getAuthDetail(((ServiceHubView) view).getPresenter(), orderCode, authDetailTag);
    }

    /**
     * 支付
     *
     * @param form
     */
    @Override
    public void showPayOrder(SRPayOrderForm form, boolean isMoney) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        // isMoney only decides whether the dialog is shown. The StringResp handler dismisses it
        // either way.
        if (isMoney) {
            LoadingDialog.show(context);
        }
        model.paySrOrder(((ServiceHubView) view).getPresenter(), form, payTag);
    }

    /**
     * 获取服务订单
     *
     * @param orderCode
     */
    @Override
    public void showError(String orderCode) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        // The handler shows the order only when both the data and its serviceOrderInfo are
        // non-null; otherwise it toasts the message.
        model.getSrServiceOrder(((ServiceHubView) view).getPresenter(), orderCode, serviceOrderTag);
    }

    /**
     * 获取车型信息
     *
     * @param modelId
     */
    @Override
    public void showNotice(String modelId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        LoadingDialog.show(context);
        // Only the model id is passed; the second argument is left null.
        model.getLrVehicleModel(((ServiceHubView) view).getPresenter(), modelId, null, vehicleModelTag);
    }

    @Override
    public void refreshOrders() {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        // Loads the additional-service list. The handler preselects each default entry before
        // handing the list to the view.
        model.listSrAddServices(((ServiceHubView) view).getPresenter(), addServiceTag);
    }

    /**
     * 免责取消
     *
     * @param orderCode
     */
    @Override
    public void showHint(String orderCode) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        LoadingDialog.show(context);
        // The reply goes to showFreeCancel on success; otherwise the server message is toasted.
        model.getSrFreeCancel(((ServiceHubView) view).getPresenter(), orderCode, freeCancelTag);
    }

    /**
     * 取消订单
     *
     * @param orderCode
     * @param fine
     */
    @Override
    public void showPair(String orderCode, String fine) {
        // This method never shows the dialog itself but dismisses it on both early exits, so it
        // expects the caller to have opened it.
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            LoadingDialog.dismiss();
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            LoadingDialog.dismiss();
            return;
        }
        // The fine is sent with the cancel, and the reply comes back as a CommonResp tagged
        // refreshTag.
        model.cancelSrOrder(((ServiceHubView) view).getPresenter(), orderCode, fine, refreshTag);
    }

    @Override
    public void showStatus(String orderCode, String plateNo, int compultype) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        LoadingDialog.show(context);
        // compultype is forwarded as given; the SRCompelResp handler does not read it back.
        model.compelSrOrder(((ServiceHubView) view).getPresenter(), orderCode, plateNo, compultype, compelTag);
    }

    /**
     * 车辆控制
     */
    @Override
    public void showVehicleOpt(SRVehicleOptForm form) {
        if (!ZZCApplication.isNetworkAvailable()) {
            // Offline is reported the same way as a timed-out vehicle command: the dialog is shown
            // and the timeout text is pushed through setProgress rather than a toast.
            LoadingDialog.show(context);
            view.setProgress(R.string.con_timeout_msg);
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        LoadingDialog.show(context);
        // The command type and cType are passed alongside the form. The CommonResp handler later
        // reads current and previous states from the reply's view data.
        model.operateSrVehicle(((ServiceHubView) view).getPresenter(), form,
                vehicleOptTag, form.getCommandType(), form.getcType());
    }

    /**
     * 获取蓝牙信息
     */
    @Override
    public void showChangeResult(String orderCode, String opt) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        // opt is forwarded with the order code; a reply without bluetoothInfo is dropped silently.
        model.getSrBluetoothInfo(((ServiceHubView) view).getPresenter(), orderCode, opt, bluetoothTag);
    }

    /**
     * 获取用户信息
     */
    @Override
    public void showPrompt(String obj) {
        if (!ZZCApplication.isNetworkAvailable()) {
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        // A null id stops the request. Offline or missing-view cases also return without feedback.
        if (null == obj) {
            return;
        }
        model.getUserInfo(((ServiceHubView) view).getPresenter(), obj.toString(), userInfoTag);
    }

    /**
     * 获取租后车辆信息
     *
     * @param orderCode
     */
    @Override
    public void showSelection(String orderCode, boolean opt) {
        if (!ZZCApplication.isNetworkAvailable()) {
            return;
        }
        if (null == view || null == ((ServiceHubView) view).getPresenter()) {
            return;
        }
        LoadingDialog.show(context);
        // The boolean comes back to the SRVehicleCurrInfoResp handler as the first view datum and
        // decides whether a failed lookup shows a toast.
        model.getSrVehicleCurrInfo(((ServiceHubView) view).getPresenter(), orderCode, vehicleInfoTag,
                opt);
    }

    /**
     * 保存订单
     *
     * @param resp
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRSaveOrderResp resp) {
        // This check runs first, so a response of this type posted for another request or another
        // presenter instance is left alone.
        if (null == resp || resp.getTag() != saveOrderTag) {
            return;
        }
        // When handleError reports that it dealt with the response, nothing else happens here.
        if (ViewUtils.handleError(context, resp)) {
            return;
        }

        // A success shows both the saved order and the server's message.
        if (resp.hasAdapterData()) {
            ((ServiceHubView) view).showSaveOrderResult(resp.getData());
            ToastUtil.show(resp.getMessage());
            return;
        }
        // Results 1201, 1202 and 1203 are passed to showCount as they are, with no toast. Any
        // other reply without data only shows its message.
        if (resp.getResult() == 1203
                || resp.getResult() == 1202
                || resp.getResult() == 1201) {
            ((ServiceHubView) view).showCount(resp.getResult());
            return;
        }
        ToastUtil.show(resp.getMessage());
    }

    /**
     * 获取车型信息
     *
     * @param resp
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LRVehicleModelResp resp) {
        if (null == resp || resp.getTag() != vehicleModelTag) {
            return;
        }
        if (ViewUtils.handleError(context, resp)) {
            return;
        }
        // A reply without data shows the server message instead of a model.
        if (resp.hasAdapterData()) {
            ((ServiceHubView) view).showModelDetail(resp.getData());
            return;
        }
        ToastUtil.show(resp.getMessage());
    }

    /**
     * 支付结果
     *
     * @param resp
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringResp resp) {
        if (null == resp || resp.getTag() != payTag) {
            return;
        }

        // Dismissed before the success check because showPayOrder may have opened it. A failed
        // call shows the generic pay-failure text, not a server message.
        LoadingDialog.dismiss();
        if (!resp.isSuccess()) {
            ToastUtil.show(R.string.pay_fail_text);
            return;
        }
        try {
            // The body is parsed here, and its result and message are copied onto resp before
            // handleError and hasAdapterData read them. Without a "result" key, resp gets result
            // -1 and an empty message.
            JSONObject payObject = new JSONObject(resp.getContent());
            int result = -1;
            String errorMsg = "";
            if (null != payObject) {
                if (payObject.has("result")) {
                    result = payObject.getInt("result");
                    // If "result" is present but "message" is absent, org.json's getString throws.
                    // The catch below then ends the handler with nothing shown.
                    errorMsg = payObject.getString("message");
                }
                resp.setResult(result);
                resp.setMessage(errorMsg);
                if (ViewUtils.handleError(context, resp)) {
                    return;
                }
                if (resp.hasAdapterData()) {
                    String change = "";
                    // getJSONObject throws when "data" is missing, which also ends in the catch. A
                    // missing "change" key passes an empty string to showMessage.
                    if (payObject.getJSONObject("data").has("change")) {
                        change = payObject.getJSONObject("data").getString("change");
                    }
                    ((ServiceHubView) view).showMessage(change);
                    return;
                }
                ToastUtil.show(resp.getMessage());
            }
        } catch (JSONException e) {
            // A malformed body is only logged, so the user sees no message after the dialog
            // closes.
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ParamsHolder data) {
        if (null == data) {
            return;
        }
        if (null == view) {
            return;
        }
        ((ServiceHubView) view).showParams(data.getParams());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResultHolder entity) {
        if (null == entity) {
            return;
        }
        if (null == view) {
            return;
        }
        // Passes the payment result through to showShareResult unchanged.
        view.showShareResult(entity.getPayResult());
    }

    /**
     * 服务信息
     *
     * @param resp
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRServiceOrderResp resp) {
        if (null == resp || resp.getTag() != serviceOrderTag) {
            return;
        }
        if (ViewUtils.handleError(context, resp)) {
            return;
        }
        // Both checks are needed because a successful reply can still lack serviceOrderInfo. That
        // case falls through to the toast.
        if (resp.hasAdapterData() && resp.getData().getServiceOrderInfo() != null) {
            view.showServiceOrder(resp.getData().getServiceOrderInfo());
            return;
        }
        ToastUtil.show(resp.getMessage());
    }

    /**
     * 附加服务
     *
     * @param resp
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRAddServiceListResp resp) {
        if (null == resp || resp.getTag() != addServiceTag) {
            return;
        }
        // On a handled error this returns without calling showAddServices, so the view keeps its
        // previous list.
        if (ViewUtils.handleError(context, resp, false)) {
            return;
        }
        if (resp.hasAdapterData() && resp.getData().getAdditionalServiceList() != null) {
            // Entries with isDefault equal to 1 are marked selected in place before display. Every
            // other entry keeps whatever selection state it arrived with.
            for (SRAddService service : resp.getData().getAdditionalServiceList()){
                if (service.getIsDefault() ==1){
                    service.setSelect(true);
                }
            }
            ((ServiceHubView) view).showAddServices(resp.getData().getAdditionalServiceList());
            return;
        }
        ((ServiceHubView) view).showAddServices(new ArrayList<SRAddService>());
        ToastUtil.show(resp.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        if (null == resp) {
            return;
        }
        // CommonResp is shared by several requests, so only these three tags are accepted.
        if (resp.getTag() != deleteLogTag
                && resp.getTag() != vehicleOptTag
                && resp.getTag() != refreshTag) {
            return;
        }

        if (resp.getTag() == vehicleOptTag) {
            // Any message containing "Exception" is treated as a timeout here, before handleError
            // runs. The view then shows the timeout text, and no toast or pair update follows.
            if (resp.getMessage().contains("SocketTimeoutException")
                    || resp.getMessage().contains("Exception")) {
                view.setProgress(R.string.con_timeout_msg);
                return;
            }
        }

        if (ViewUtils.handleError(context, resp)) {
            return;
        }

        // The deleted log is the first view datum the model attached to the response; without it
        // nothing is deleted.
        if (resp.getTag() == deleteLogTag) {
            if (resp.hasAdapterData()) {
                Object[] datas = resp.getViewDatas();
                if (null == datas || datas.length < 1) {
                    return;
                }
                BltLog data = (BltLog) datas[0];
                data.delete();
                return;
            }

        } else if (resp.getTag() == vehicleOptTag) {
            if (resp.hasAdapterData()) {
                Object[] datas = resp.getViewDatas();
                if (null != datas && datas.length > 0) {
                    // datas[0] is the state after the command and datas[1] the state before. For
                    // example, "1" and "0" call showPair and return without a toast, while "1" and
                    // "1" call showPair and then toast the message.
                    String curState = (String) datas[0];
                    String lastState = (String) datas[1];
                    view.showPair(curState, lastState);
                    if (!curState.equals(lastState)) {
                        return;
                    }
                }
            } else if (resp.getResult() == 5011) {
                view.showPair("1", "1");
            } else {
                // Any other failure passes the two states to showUnpair, and the toast still
                // follows.
                Object[] datas = resp.getViewDatas();
                if (null != datas && datas.length > 0) {
                    String curState = (String) datas[0];
                    String lastState = (String) datas[1];
                    view.showUnpair(curState, lastState);
                }
            }
            ToastUtil.show(resp.getMessage());
        } else if (resp.getTag() == refreshTag) {
            if (resp.hasAdapterData()) {
                // Both events go out on the bus. ServiceOrderHolder is also received by this
                // presenter, whose handler forwards it to showProductCallback.
                EventBusManager.getInstance().post(new ServiceOrderHolder(1));
                EventBusManager.getInstance().post(new OrderCanceledEvent());
            } else {
                ToastUtil.show(resp.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SerialOnly serial) {
        if (null == serial) {
            return;
        }
        // The location is read from the application when the event arrives and passed on as is,
        // even when null.
        AMapLocation location = ZZCApplication.getInstance().getLocation();
        if (null != view) {
            view.showLocation(location);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SerializableFlag flag) {
        if (null == flag) {
            return;
        }
        // A disabled flag is ignored; only an enabled one calls showLoading.
        if (!flag.getEnabled()) {
            return;
        }
        view.showLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StationHolder callback) {
        if (null == callback) {
            return;
        }
        // The holder is passed to the view without any check of its contents.
        view.showServiceCallback(callback);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRStationListResp resp) {
        if (null == resp || resp.getTag() != stationListTag) {
            return;
        }
        if (ViewUtils.handleError(context, resp)) {
            return;
        }
        // A reply without data calls showError, with no toast.
        if (resp.hasAdapterData()) {
            ((ServiceHubView) view).showStations(resp.getData().getStationList());
            return;
        }
        view.showError();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRVehicleTypeListResp resp) {
        if (null == resp || resp.getTag() != vehicleTypeTag) {
            return;
        }
        if (ViewUtils.handleError(context, resp, false)) {
            return;
        }
        // The service-type list goes to the view as it is, without any check for null.
        if (resp.hasAdapterData()) {
            ((ServiceHubView) view).showServiceTypes(resp.getData().getListServiceType());
            return;
        }
        ((ServiceHubView) view).showServiceTypes((List) null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRServiceProductListResp resp) {
        if (null == resp || resp.getTag() != serviceProductTag) {
            return;
        }
        if (ViewUtils.handleError(context, resp)) {
            return;
        }
        // A reply without data, or with a null product list, leaves the view unchanged and shows
        // no message.
        if (resp.hasAdapterData()) {
            if (resp.getData().getServiceProductList() == null) {
                return;
            }

            ((ServiceHubView) view).showProducts(resp.getData().getServiceProductList());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRServiceProduct orderHolder) {
        // A product posted directly on the bus is shown without any request or tag check.
        if (null == orderHolder) {
            return;
        }

        view.showProduct(orderHolder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRAOrderListResp resp) {
        if (null == resp || resp.getTag() != orderListTag) {
            return;
        }
        // A handled error still calls showOrderList with null. A successful reply whose data is
        // null calls nothing.
        if (ViewUtils.handleError(context, resp, false)) {
            ((ServiceHubView) view).showOrderList(null);
            return;
        }
        if (resp.hasAdapterData()) {
            if (resp.getData() != null) {
                ((ServiceHubView) view).showOrderList(resp.getData().getServiceOrderList());
            }
            return;
        }
        ((ServiceHubView) view).showOrderList(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthDetailResp callback) {
        if (null == callback || callback.getTag() != authDetailTag) {
            return;
        }
        if (ViewUtils.handleError(context, callback)) {
            return;
        }

        if (callback.hasAdapterData()) {
            // The auth detail is shown only when both the data and the auth detail are non-null;
            // otherwise nothing is displayed.
            if ((null != callback) && (null != callback.getData())
                    && (null != callback.getData().getAuthDetail())) {
                view.showAuthDetail(callback.getData().getAuthDetail());
            }
        } else {
            ToastUtil.show(callback.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderChangedEvent entity) {
        if (null == entity) {
            return;
        }

        if (null == view) {
            return;
        }

        // An order change is turned into a ServiceOrderHolder(1) post, the same event a successful
        // cancellation sends.
        EventBusManager.getInstance().post(new ServiceOrderHolder(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRFreeCancelResp callback) {
        if (null == callback || callback.getTag() != freeCancelTag) {
            return;
        }
        if (ViewUtils.handleError(context, callback)) {
            return;
        }
        if (callback.hasAdapterData()) {
            // The free-cancel data goes to the view as it is; a reply without data falls through
            // to the toast.
            view.showFreeCancel(callback.getData());
            return;
        }

        ToastUtil.show(callback.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRBluetoothInfoResp entity) {
        if (null == entity || entity.getTag() != bluetoothTag) {
            return;
        }
        if (ViewUtils.handleError(context, entity)) {
            return;
        }
        if (entity.hasAdapterData()) {
            // A reply without Bluetooth info ends quietly, with no toast.
            if (entity.getData().getBluetoothInfo() == null) {
                return;
            }
            view.showBluetoothInfo(entity.getData().getBluetoothInfo());
        }
    }

    /**
     * 获取用户信息
     *
     * @param resp
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfoResp resp) {
        if (null == resp || resp.getTag() != userInfoTag) {
            return;
        }
        if (ViewUtils.handleError(context, resp, false)) {
            return;
        }
        if (resp.hasAdapterData()) {
            // Errors are passed to handleError with false, and a reply without data shows nothing.
            view.showUserInfo(resp.getData().getUserInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BluetoothDevice device) {
        if (null == device) {
            return;
        }
        // A BluetoothDevice posted on the bus goes straight to the view.
        view.showDevice(device);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BleDataEvent event) {
        if (null == event) {
            return;
        }
        // The BLE payload is handed to the view's showToast.
        view.showToast(event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BleDisconnectEvent event) {
        if (null == event) {
            return;
        }
        // A BLE disconnect is shown through showEmpty.
        view.showEmpty();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BondRequestEvent event) {
        if (null == event) {
            return;
        }
        // A bond request makes the view refresh.
        view.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyReadyEvent event) {
        if (null == event) {
            return;
        }
        // Once notifications are ready, the view is asked to resend its operation command.
        view.resendOptCommand();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntValue event) {
        if (null == event) {
            return;
        }
        // The IntValue event is passed to the view as it is.
        view.showDeviceCallback(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ServiceOrderHolder entity) {
        if (null == entity) {
            return;
        }

        // Receives both the holders posted by this presenter and those from elsewhere on the bus.
        view.showProductCallback(entity);
    }

    /**
     * 获取租后车辆信息
     *
     * @param resp
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRVehicleCurrInfoResp resp) {
        if (null == resp || resp.getTag() != vehicleInfoTag) {
            return;
        }

        // Dismissed first, since showSelection opened the dialog. A failed call shows the generic
        // failure text whatever the flag is.
        LoadingDialog.dismiss();
        if (!resp.isSuccess()) {
            ToastUtil.show(R.string.opt_fail_text);
            return;
        }

        if (resp.hasAdapterData() && resp.getData().getVehicleDate() != null) {
            Object[] datas = resp.getViewDatas();
            if (null == datas || datas.length < 1) {
                return;
            }
            // Vehicle data is shown only when the first view datum exists; it is cast to Boolean
            // and passed with the data.
            boolean opt = (Boolean) datas[0];
            view.showVehicleState(resp.getData().getVehicleDate(), opt);
            return;
        }

        Object[] datas = resp.getViewDatas();
        if (null == datas || datas.length < 1) {
            return;
        }
        // Without vehicle data, the failure toast appears only when the flag is true; otherwise
        // the handler ends silently.
        boolean opt = (Boolean) datas[0];
        if (opt) {
            ToastUtil.show(R.string.opt_fail_text);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRCompelResp resp) {
        if (null == resp || resp.getTag() != compelTag) {
            return;
        }
        if (ViewUtils.handleError(context, resp)) {
            return;
        }
        if (resp.hasAdapterData()) {
            // The compel value from the reply is passed to setCount; a reply without data shows
            // its message.
            view.setCount(resp.getData().getIsCompel());
            return;
        }
        ToastUtil.show(resp.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StopEvent entity) {
        if (null == entity) {
            return;
        }

        // A StopEvent is handed to the view's handleStop.
        view.handleStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddServiceList entity){
        if (null == entity) {
            return;
        }
        ((ServiceHubView) view).showAddServices(entity.getAddServices());
    }
}
