/*
 * Coordinates vehicle control through the injected ApiClient: it sends vehicle operations, fetches
 * Bluetooth binding info and current vehicle state, and issues compel and lock-related requests.
 * Tagged responses are routed back to the BluetoothView on the main thread. Five tags derived from
 * this instance's hashCode keep the response types apart; with a hashCode of 40 they run from 41
 * for optTag to 45 for lockTag. BluetoothDevice, BleDataEvent, BleDisconnectEvent,
 * BondRequestEvent and NotifyReadyEvent are not tag-filtered and go straight to the view.
 */
package cn.com.solmevo.zzc.presenter;

import android.bluetooth.BluetoothDevice;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.network.request.SRVehicleOptForm;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.SRBluetoothInfoResp;
import cn.com.solmevo.zzc.network.response.SRCompelResp;
import cn.com.solmevo.zzc.network.response.SRVehicleCurrInfoResp;
import cn.com.solmevo.zzc.ui.view.bluetooth.BleDataEvent;
import cn.com.solmevo.zzc.ui.view.bluetooth.BleDisconnectEvent;
import cn.com.solmevo.zzc.ui.view.bluetooth.BondRequestEvent;
import cn.com.solmevo.zzc.ui.view.bluetooth.NotifyReadyEvent;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.BluetoothView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 车辆控制业务.
 */

public class VehicleControlPresenter extends BasePresenter<BluetoothView> implements VehicleControlContract {

    private final static String LOG_TAG = VehicleControlPresenter.class.getSimpleName();

    private final int optTag = hashCode() + 1;
    private final int bluetoothTag = hashCode() + 2;
    private final int vehicleInfoTag = hashCode() + 3;
    private final int compelTag = hashCode() + 4;
    private final int lockTag = hashCode() + 5;

    @Inject
    public VehicleControlPresenter(ApiClient model) {
        this.model = model;
    }

    @Override
    public void sendVehicleOpt(SRVehicleOptForm form) {
        // Offline, the loading dialog is still shown and the view receives the connection-timeout
        // signal rather than a toast.
        if (!ZZCApplication.isNetworkAvailable()) {
            LoadingDialog.show(context);
            view.setSignal(R.string.con_timeout_msg);
        } else if (null != view && null != view.getPresenter()) {
            LoadingDialog.show(context);
            // The form's command type and cType travel with the request; the CommonResp handler
            // reads two strings back from getViewDatas() as type and cType.
            model.operateSrVehicle(view.getPresenter(), form, optTag, form.getCommandType(), form.getcType());
        }
    }

    @Override
    public void requestBluetoothBind(String token, String vehicleNo) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
        } else if (null != view && null != view.getPresenter()) {
            model.getSrBluetoothInfo(view.getPresenter(), token, vehicleNo, bluetoothTag);
        }
    }

    @Override
    public void setVehicleState(String token, boolean lock) {
        // Offline this call does nothing and gives no feedback.
        if (ZZCApplication.isNetworkAvailable()) {
            if (null != view && null != view.getPresenter()) {
                LoadingDialog.show(context);
                // The lock flag is passed with the request; the SRVehicleCurrInfoResp handler
                // reads element 0 of getViewDatas() as a boolean named lock.
                model.getSrVehicleCurrInfo(view.getPresenter(), token, vehicleInfoTag, lock);
            }
        }
    }

    @Override
    public void sendVehicleCommand(String token, String vehicleNo, int params) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
        } else if (null != view && null != view.getPresenter()) {
            LoadingDialog.show(context);
            model.compelSrOrder(view.getPresenter(), token, vehicleNo, params, compelTag);
        }
    }

    @Override
    public void sendLockCommand(String token) {
        // All four conditions must hold, including a non-null token; otherwise the request is
        // silently skipped.
        if (ZZCApplication.isNetworkAvailable() && null != view && null != view.getPresenter() && null != token) {
            model.getUserInfo(view.getPresenter(), token, lockTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        if (null != resp && resp.getTag() == optTag) {
            if (resp.getTag() == optTag) {
                // Any message containing "Exception", which also covers "SocketTimeoutException",
                // is shown as the connection-timeout signal and skips the error handling below.
                if (resp.getMessage().contains("SocketTimeoutException") || resp.getMessage().contains("Exception")) {
                    view.setSignal(R.string.con_timeout_msg);
                } else {
                    if (!ViewUtils.handleRespError(context, resp)) {
                        // With adapter data the view pairs type and cType; when the two differ the
                        // method returns before the toast. So {"1","2"} pairs with no toast, while
                        // {"1","1"} pairs and then toasts.
                        if (resp.hasAdapterData()) {
                            Object[] args = resp.getViewDatas();
                            if (null != args && args.length > 0) {
                                String type = (String) args[0];
                                String cType = (String) args[1];
                                view.showPair(type, cType);
                                if (!type.equals(cType)) {
                                    return;
                                }
                            }
                        } else {
                            // Result 5011 calls showPair with "1" and "1"; any other result
                            // without adapter data calls showUnpair with the values from
                            // getViewDatas().
                            if (resp.getResult() == 5011) {
                                view.showPair("1", "1");
                            } else {
                                Object[] args = resp.getViewDatas();
                                if (null != args && args.length > 0) {
                                    String type = (String) args[0];
                                    String cType = (String) args[1];
                                    view.showUnpair(type, cType);
                                }
                            }
                        }
                        // Every path past handleRespError that does not return reaches this line,
                        // so the server message is toasted after pairing or unpairing.
                        ToastUtil.showText(resp.getMessage());
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRBluetoothInfoResp resp) {
        if (null != resp && resp.getTag() == bluetoothTag) {
            if (!ViewUtils.handleRespError(context, resp)) {
                // Bluetooth info is shown only when the response has adapter data and a non-null
                // info object; otherwise nothing is reported.
                if (resp.hasAdapterData() && null != resp.getData().getBluetoothInfo()) {
                    view.showBluetoothInfo(resp.getData().getBluetoothInfo());
                }
            }
        }
    }


    /**
     * BluetoothDevice objects posted on the bus reach the view without any tag check, as do the
     * events handled below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BluetoothDevice device) {
        if (null != device) {
            view.showDevice(device);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BleDataEvent event) {
        if (null != event) {
            view.showMessage(event.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BleDisconnectEvent event) {
        if (null != event) {
            view.showLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BondRequestEvent event) {
        if (null != event) {
            view.showError();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyReadyEvent event) {
        if (null != event) {
            view.hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRVehicleCurrInfoResp resp) {
        if (null != resp && resp.getTag() == vehicleInfoTag) {
            // The dialog opened by setVehicleState is dismissed before the outcome is checked.
            LoadingDialog.dismiss();
            if (!resp.isSuccess()) {
                ToastUtil.show(R.string.opt_fail_text);
            } else {
                // With vehicle data the view gets both the data and the lock flag; without it,
                // only a lock request produces the failure toast.
                if (resp.hasAdapterData() && null != resp.getData().getVehicleDate()) {
                    Object[] o = resp.getViewDatas();
                    if (null != o && o.length > 0) {
                        boolean lock = (boolean) o[0];
                        view.showVehicleState(resp.getData().getVehicleDate(), lock);
                    }
                } else {
                    Object[] o = resp.getViewDatas();
                    if (null != o && o.length > 0) {
                        boolean lock = (boolean) o[0];
                        if (lock) {
                            ToastUtil.show(R.string.opt_fail_text);
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRCompelResp resp) {
        if (null != resp && resp.getTag() == compelTag) {
            if (!ViewUtils.handleRespError(context, resp)) {
                if (resp.hasAdapterData()) {
                    // getIsCompel() from the response data drives the view's progress.
                    view.setProgress(resp.getData().getIsCompel());
                } else {
                    ToastUtil.showText(resp.getMessage());
                }
            }
        }
    }


}
