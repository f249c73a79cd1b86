/*
 * Shows a running service order's vehicle and station details and runs vehicle operations (power
 * on and off, unlock, lock, whistle). An operation goes through the presenter as a server request,
 * or over Bluetooth when the device is offline and the order status is 2. A tap stores its view id
 * in pendingOptId, and the later steps read that shared value: the public set and handle methods
 * continue each flow, sendOptCommand fills the reused optForm, and setBltMessage logs Bluetooth
 * results. Call init before setSRServiceOrder, because activity and presenter are used there. Call
 * setBluetoothInfo before any Bluetooth path, because those paths read it.
 */
package cn.com.solmevo.zzc.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.entity.BltLog;
import cn.com.solmevo.zzc.event.IntValue;
import cn.com.solmevo.zzc.event.RefreshEvent;
import cn.com.solmevo.zzc.event.ServiceOrderHolder;
import cn.com.solmevo.zzc.event.TextHolder;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.SRVehicleOptForm;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelDetail;
import cn.com.solmevo.zzc.network.response.entity.SRBluetoothInfo;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.network.response.entity.UserInfo;
import cn.com.solmevo.zzc.network.response.entity.Vehicle;
import cn.com.solmevo.zzc.presenter.MainPresenter;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.bluetooth.AtCommandSender;
import cn.com.solmevo.zzc.ui.view.bluetooth.BleHelper;
import cn.com.solmevo.zzc.ui.view.bluetooth.BluetoothHelper;
import cn.com.solmevo.zzc.ui.view.bluetooth.SocketReader;
import cn.com.solmevo.zzc.ui.view.dialog.CarPopupWindow;
import cn.com.solmevo.zzc.ui.view.dialog.PinPopupWindow;
import cn.com.solmevo.zzc.util.EncryptUtil;
import cn.com.solmevo.zzc.util.JsonUtils;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.LogUtil;
import cn.com.solmevo.zzc.util.PermissionCallback;
import cn.com.solmevo.zzc.util.PermissionUtil;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.clj.fastble.BleManager;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 服务中视图
 */

@SuppressLint("NewApi")
public class ExeOrderLayout extends LinearLayout {

    private static final String TAG = ExeOrderLayout.class.getSimpleName();
    @BindView(R.id.off_power_ll)
    LinearLayout offPowerLl;
    @BindView(R.id.whistle_ll)
    LinearLayout whistleLl;
    @BindView(R.id.lock_door_ll)
    LinearLayout lockDoorLl;
    @BindView(R.id.unlock_door_ll)
    LinearLayout unlockDoorLl;
    @BindView(R.id.nav_btn)
    Button navBtn;
    @BindView(R.id.relet_btn)
    Button reletBtn;
    @BindView(R.id.car_no_tv)
    TextView carNoTv;
    @BindView(R.id.car_type_tv)
    TextView carTypeTv;
    @BindView(R.id.soc_tv)
    TextView socTv;
    @BindView(R.id.power_tv)
    TextView powerTv;
    @BindView(R.id.weight_tv)
    TextView weightTv;
    @BindView(R.id.volume_tv)
    TextView volumeTv;
    @BindView(R.id.station_tv)
    TextView stationTv;
    @BindView(R.id.addr_tv)
    TextView addrTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.mileage_tv)
    TextView mileageTv;
    @BindView(R.id.use_time_tv)
    TextView useTimeTv;
    /**
     * Only scheduleTimeout and cancelTimeout touch this timer. Scheduling always cancels the
     * previous one first, so at most one classic Bluetooth timeout is pending at a time.
     */
    protected Timer timer;
    private SRServiceOrder serviceOrder;
    private Activity activity;
    private MainPresenter presenter;
    private SRBluetoothInfo bluetoothInfo;
    private CarPopupWindow carPopup;
    private PinPopupWindow pinPopup;
    // 待执行的车辆操作
    private int pendingOptId = -1;
    /**
     * Set once BleManager has been configured, so later BLE attempts skip re-initialisation.
     */
    private boolean bleInitialized = false;
    /**
     * Set by setBluetoothDevice and cleared by onBluetoothDisconnected. A tap sends the AT command
     * straight away only while this is true.
     */
    private boolean bluetoothConnected = false;
    /**
     * True selects the BLE route and false selects the classic socket route. The BLE timeout
     * switches it to false, and the classic timeout sets it back to true, so the next attempt
     * starts with BLE again.
     */
    private boolean reconnectAllowed = true;
    /**
     * One form is reused for every request, so fields persist between calls. For example, a lock
     * request sets no station and sends the station left by the previous command, and the PIN code
     * stays until resetPinCode clears it.
     */
    private SRVehicleOptForm optForm = new SRVehicleOptForm();
    /**
     * Anchor for the popups and the handler used to post timeout and focus work back to the UI
     * thread.
     */
    View rootView;
    /**
     * 20 * 1000 = 20000 ms. It is the limit for both the BLE and the classic connection attempts,
     * and also BleManager's operate timeout.
     */
    private int operateTimeout = 20 * 1000;
    OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Any exception from a branch is caught here, so a failing click leaves no error
            // trace.
            try {
                switch (v.getId()){
                    case R.id.on_power_ll:
                        pendingOptId = v.getId();
                        // The Bluetooth path runs only when the network is unavailable and the
                        // order status is 2. In every other case a prompt for this user is
                        // requested through the presenter.
                        if (!ZZCApplication.isNetworkAvailable() && getNotFirstOpt()) {
                            LoadingDialog.show(activity);
                            // Not connected yet: connect first. Once the connection exists,
                            // setBluetoothDevice sends the pending command.
                            if (!bluetoothConnected) {
                                checkLocationThenConnect();
                            } else {
                                AtCommandSender.sendActionCommand(pendingOptId, bluetoothInfo.getBoxSn(), bluetoothInfo.getBtKey(), reconnectAllowed);
                            }
                            pinPopup.dismiss();
                        } else {
                            presenter.showPrompt(ZZCApplication.getInstance().getUserId());
                        }
                        break;
                    case R.id.off_power_ll:
                        pendingOptId = v.getId();
                        // Power off always asks the presenter for status with the value 2 and
                        // never takes the Bluetooth path here.
                        presenter.showStatus(ZZCApplication.getInstance().getUserId(), serviceOrder.getServiceOrderId(), 2);
                        break;
                    case R.id.unlock_door_ll:
                    case R.id.lock_door_ll:
                        pendingOptId = v.getId();
                        if (!ZZCApplication.isNetworkAvailable() && getNotFirstOpt()) {
                            LoadingDialog.show(activity);
                            if (!bluetoothConnected) {
                                checkLocationThenConnect();
                            } else {
                                AtCommandSender.sendActionCommand(pendingOptId, bluetoothInfo.getBoxSn(), bluetoothInfo.getBtKey(), reconnectAllowed);
                            }
                        } else {
                            presenter.showPrompt(ZZCApplication.getInstance().getUserId());
                        }
                        break;
                    case R.id.whistle_ll:
                        pendingOptId = v.getId();
                        if (!ZZCApplication.isNetworkAvailable() && getNotFirstOpt()) {
                            LoadingDialog.show(activity);
                            if (!bluetoothConnected) {
                                checkLocationThenConnect();
                            } else {
                                AtCommandSender.sendActionCommand(pendingOptId, bluetoothInfo.getBoxSn(), bluetoothInfo.getBtKey(), reconnectAllowed);
                            }
                        } else {
                            // With the network up, or with an order status other than 2, the
                            // whistle is sent directly as a server request without the prompt
                            // step.
                            sendOptCommand(pendingOptId,null);
                        }
                        break;
                    case R.id.nav_btn:
                        if (!ZZCApplication.isNetworkAvailable()) {
                            ToastUtil.show(R.string.network_disconnect_text);
                        } else {
                            // Navigation needs both stations, the current location and a vehicle.
                            // It routes from the device's location to the vehicle's coordinates,
                            // and does nothing silently if any of these is missing.
                            if (serviceOrder.getOriginalStation() != null && serviceOrder.getDestinationStation() != null && ZZCApplication.getInstance().getLocation() != null) {
                                Vehicle vehicle = serviceOrder.getVehicle();
                                if (vehicle != null) {
                                    PageNavigator.startNavigation(activity, false, ZZCApplication.getInstance().getLocation().getLatitude(), ZZCApplication.getInstance().getLocation().getLongitude(), vehicle.getLat(), vehicle.getLon());
                                }
                            }
                        }
                        break;
                    case R.id.relet_btn:
                        PageNavigator.startDiscountList(activity, null, true,false);
                        break;
                    default:
                        break;
                }
            }catch (Exception e){

            }
        }
    };

    public ExeOrderLayout(Context context) {
        this(context, null);
    }

    public ExeOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated with this view as its attached parent, so ButterKnife can bind
        // the annotated fields from it.
        View parent = LayoutInflater.from(getContext()).inflate(R.layout.sr_exe_order_layout, this, true);
        ButterKnife.bind(this, parent);
        ViewUtils.setClickListener(offPowerLl,clickListener);
        ViewUtils.setClickListener(unlockDoorLl,clickListener);
        ViewUtils.setClickListener(lockDoorLl,clickListener);
        ViewUtils.setClickListener(navBtn,clickListener);
        ViewUtils.setClickListener(whistleLl,clickListener);
        ViewUtils.setClickListener(reletBtn,clickListener);
    }

    /**
     * Stores the collaborators that almost every other method dereferences. It must run before any
     * order, click or callback reaches this view.
     */
    public void init(View parent, Activity a, MainPresenter presenter) {
        this.rootView = parent;
        this.activity = a;
        this.presenter = presenter;
    }

    public void clearState() {

    }

    /**
     * Fills the vehicle, station and end-time views and asks the presenter for the vehicle's
     * notice and change result. The whole body is skipped when the order has no vehicle.
     */
    public void setSRServiceOrder(SRServiceOrder so) {
        serviceOrder = so;
        //设置车辆信息和地点信息
        if (serviceOrder.getVehicle() != null) {
            if (serviceOrder.getVehicle() != null) {
                presenter.showNotice(serviceOrder.getVehicle().getVehicleTypeId());
            }
            carNoTv.setText(ViewUtils.orEmpty(serviceOrder.getVehicle().getPlateNumber()));
            carTypeTv.setText(ViewUtils.orEmpty(serviceOrder.getVehicle().getVehicleType()));
            // The power text is built from the endurance mileage placed into the power2_text
            // format string.
            powerTv.setText(String.format(activity.getString(R.string.power2_text), String.valueOf(serviceOrder.getVehicle().getEnduranceMileage())));
            socTv.setText(String.valueOf(ViewUtils.round(Double.valueOf(serviceOrder.getVehicle().getSoc()))) + "%");
            presenter.showChangeResult(serviceOrder.getVehicle().getVehicleId(), ZZCApplication.getInstance().getUserId());

            if (serviceOrder.getOriginalStation() != null) {
                stationTv.setText(ViewUtils.orEmpty(serviceOrder.getOriginalStation().getStationName()));
                addrTv.setText(ViewUtils.orEmpty(serviceOrder.getOriginalStation().getAddress()));
            }
            String str = activity.getString(R.string.sampleText);
            // A null or empty expected end time keeps the sampleText placeholder.
            if (serviceOrder.getExpectEndTime() != null && !serviceOrder.getExpectEndTime().equals("")) {
                str = ViewUtils.formatTime(serviceOrder.getExpectEndTime());
            }

            timeTv.setText(str);
            if (serviceOrder.getVehicle() != null){
                volumeTv.setText(String.format(activity.getString(R.string.volume_text), String.valueOf(serviceOrder.getVehicle().getTrunkVolume())));
            }
            // 订单状态校验
            switch (serviceOrder.getOrderStatus()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    break;
                default:
                    ToastUtil.show(R.string.order_finish_text);
                    EventBusManager.getInstance().post(new ServiceOrderHolder(1));
                    break;
            }
        }
    }

    /**
     * Called after setSRServiceOrder, this replaces the trunk volume shown there with the model's
     * container volume and also fills the dead weight. A vehicle without a model changes nothing.
     */
    public void setVehicle(LRVehicleModelDetail vehicle) {
        if (vehicle.getVehicleModel() != null){
            volumeTv.setText(String.format(activity.getString(R.string.volume_text),String.valueOf(vehicle.getVehicleModel().getContainerVolume())));
            weightTv.setText(String.format(activity.getString(R.string.weight_text), String.valueOf(vehicle.getVehicleModel().getDeadWeight())));
        }
    }

    /**
     * 显示对话框
     * @param parent 弹窗依赖的布局
     */
    private void showCarPopup(View parent) {

        if (carPopup == null) {
            carPopup = new CarPopupWindow(activity, new OnClickListener() {

                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.action_btn:
                            sendOptCommand(pendingOptId,null);
                            break;
                        default:
                            break;
                    }
                    carPopup.dismiss();
                }
            });
            carPopup.setTexts(R.string.complete_task2_text, R.string.tip_msg1_text, R.string.tip_msg2_text, R.string.tip_msg3_text, R.string.tip_msg4_text);
        }
        carPopup.toggle(parent);
    }

    /**
     * Fills the shared form with vehicle, user, service and work order ids, then maps the pending
     * view id to a command type. The codes are on 1, off 2, unlock 3, lock 4 and whistle 5. Power
     * off uses the destination station, lock sets no station, and the others use the origin
     * station. An unknown id updates the ids but sends nothing.
     */
    private void sendOptCommand(final int do_option,String cType) {
        optForm.setVehicleId(serviceOrder.getVehicle().getVehicleId());
        optForm.setUserId(ZZCApplication.getInstance().getUserId());
        optForm.setServiceOrderId(serviceOrder.getServiceOrderId());
        optForm.setWorkOrderId(serviceOrder.getWorkOrderId());
        switch (do_option) {
            case R.id.on_power_ll:
                optForm.setCommandType("1");
                // Power on carries the caller's cType. This is "3" or "4" when power-on serves a
                // pending unlock or lock, and "1" for a plain power-on.
                optForm.setcType(cType);
                optForm.setStationId(serviceOrder.getOriginalStation().getStationId());
                presenter.showVehicleOpt(optForm);
                break;
            case R.id.off_power_ll:
                optForm.setCommandType("2");
                optForm.setcType("2");
                optForm.setStationId(serviceOrder.getDestinationStation().getStationId());
                presenter.showVehicleOpt(optForm);
                break;
            case R.id.unlock_door_ll:
                optForm.setCommandType("3");
                optForm.setcType("3");
                optForm.setStationId(serviceOrder.getOriginalStation().getStationId());
                presenter.showVehicleOpt(optForm);
                break;
            case R.id.lock_door_ll:
                optForm.setCommandType("4");
                optForm.setcType("4");
                presenter.showVehicleOpt(optForm);
                break;
            case R.id.whistle_ll:
                optForm.setCommandType("5");
                optForm.setcType("5");
                optForm.setStationId(serviceOrder.getOriginalStation().getStationId());
                presenter.showVehicleOpt(optForm);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the needed permission first. Once granted and still not connected, it takes the BLE
     * route while reconnectAllowed is true and the classic route otherwise.
     */
    private void checkLocationThenConnect() {
        PermissionUtil.request(activity, new PermissionCallback() {

            @Override
            public void onResult(boolean granted) {
                if (granted && !bluetoothConnected) {
                    if (reconnectAllowed) {
                        startBleConnect();
                    } else {
                        startBluetoothConnect();
                    }
                }
            }
        });
    }

    /**
     * Classic route. It arms a 20 s timeout through this view's own timer, sets up and enables the
     * adapter, registers the scan receiver, and then calls handleClick with 1002 when the adapter
     * is enabled.
     */
    private void startBluetoothConnect() {
        if (!bluetoothConnected) {
            scheduleTimeout(new TimerTask() {

                @Override
                public void run() {
                    // The timer thread posts to the root view so that the dialog, toast and
                    // receiver clean-up run on the UI thread. The cleanup also resets
                    // reconnectAllowed so the next tap starts with BLE again.
                    rootView.post(new Runnable() {

                        @Override
                        public void run() {
                            SocketReader.stopReceiving();
                            BluetoothHelper.getInstance().unregisterReceiver(activity);
                            LoadingDialog.dismiss();
                            ToastUtil.show(R.string.over_time_text);
                            reconnectAllowed = true;
                        }
                    });
                }
            }, operateTimeout);
        }
        BluetoothHelper.getInstance().initManager(activity);
        BluetoothHelper.getInstance().enableBluetooth(activity);
        scanBluetoothDevices();
        if (BluetoothHelper.getInstance().getAdapter().isEnabled()) {
            BluetoothHelper.getInstance().handleClick(activity, 1002);
        }
    }

    /**
     * BLE route. The presenter's timer falls back to the classic route if BLE has not connected
     * within operateTimeout.
     */
    private void startBleConnect() {
        if (!bluetoothConnected) {
            presenter.startOverTimerTask(new TimerTask() {

                @Override
                public void run() {
                    // The fallback runs at most once per cycle, because it turns reconnectAllowed
                    // off after releasing every BLE device and BleManager.
                    if (reconnectAllowed) {
                        BleManager.getInstance().disconnectAllDevice();
                        BleManager.getInstance().destroy();
                        startBluetoothConnect();
                        reconnectAllowed = false;
                    }
                }
            }, operateTimeout);
        }

        if (BleHelper.isBleSupported(activity)) {
            if (BleHelper.isBluetoothEnabled(activity)) {
                initBleAndCheckPermission();
            } else {
                // With Bluetooth off, enabling is requested with code 1 and no scan starts here.
                BleHelper.requestBluetoothEnable(activity, 1);
            }
        } else {
            ToastUtil.show(R.string.no_btl_text);
        }
    }

    /**
     * The receiver is registered only once, so repeated attempts don't add duplicate listeners.
     */
    private void scanBluetoothDevices() {
        if (!BluetoothHelper.getInstance().isRegistered()) {
            BluetoothHelper.getInstance().registerReceiver(activity, new BluetoothHelper.BluetoothEventListener() {

                @Override
                @SuppressLint("NewApi")
                public void onDeviceFound(final BluetoothDevice device) {
                    LogUtil.debug(TAG, "" + JsonUtils.getInstance().getDeviceInfo(device));
                    // Matches only classic devices with a non-null name. The name must equal
                    // getBtNamePre() exactly, or the MAC address must equal the stored one.
                    // Bonding runs on a new thread so the receiver callback returns at once.
                    if (device.getName() != null && device.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC && (device.getName().equals(bluetoothInfo.getBtNamePre()) || (device.getAddress() != null && device.getAddress().equals(bluetoothInfo.getBtMacAddress())))) {
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                BluetoothHelper.getInstance().bondDevice(device);
                            }
                        }).start();
                    }
                }

                @Override
                public void onBonding(BluetoothDevice device) {
                    LogUtil.error(TAG, "连接" + device.getName() + "中……");
                }

                @Override
                public void onBonded(BluetoothDevice device) {
                    LogUtil.error(TAG, "连接" + device.getName() + "完成");
                }

                @Override
                public void onBondNone(BluetoothDevice device) {
                    // A bond that ends as none also ends the wait shown to the user.
                    LoadingDialog.dismiss();
                    LogUtil.error(TAG, "取消了连接" + device.getName());
                }
            });
        }
    }

    /**
     * After permission is granted, BleManager is configured once with one connection at most and
     * the 20 s operate timeout. A scan for the stored device runs only while no connection exists.
     */
    private void initBleAndCheckPermission() {
        PermissionUtil.request(activity, new PermissionCallback() {

            @Override
            @SuppressLint("NewApi")
            public void onResult(boolean granted) {
                if (granted) {
                    if (!bleInitialized) {
                        BleManager.getInstance().init(activity.getApplication());
                        BleManager.getInstance().enableLog(true).setMaxConnectCount(1).setOperateTimeout(operateTimeout);
                        bleInitialized = true;
                    }
                    if (!bluetoothConnected) {
                        BleHelper.startScan(bluetoothInfo);
                    }
                }
            }
        });
    }

    /**
     * True only for order status 2, the state in which offline Bluetooth control is allowed.
     */
    private boolean getNotFirstOpt() {
        return serviceOrder.getOrderStatus() == 2;
    }

    /**
     * 安排超时
     *
     * @param timeout 超时时间(毫秒)
     */
    public void scheduleTimeout(TimerTask timerTask, long timeout) {
        cancelTimeout();
        if (timerTask != null) {
            timer = new Timer();
            timer.schedule(timerTask, timeout);
        }
    }

    /** 取消超时 */
    public void cancelTimeout() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Dispatches on orderId. "1" reports an error for the order and re-sends unlock or lock when
     * orderStatus is "3" or "4". "2" posts ServiceOrderHolder(1) and opens the order detail page.
     * "3" posts a refresh and the order id. Other values do nothing. A null orderId throws
     * NullPointerException at the String switch.
     */
    public void handleOrderEvent(String orderId, String orderStatus) {
        switch (orderId) {
            case "1":
                presenter.showError(serviceOrder.getServiceOrderId());
                if (orderStatus.equals("3")) {
                    // Only the command fields change. The ids come from the last sendOptCommand
                    // call, because optForm is reused.
                    optForm.setCommandType("3");
                    optForm.setcType("3");
                    optForm.setStationId(serviceOrder.getOriginalStation().getStationId());
                    presenter.showVehicleOpt(optForm);
                } else if (orderStatus.equals("4")) {
                    optForm.setCommandType("4");
                    optForm.setcType("4");
                    optForm.setcType("4");
                    presenter.showVehicleOpt(optForm);
                }
                break;
            case "5":
                break;
            case "4":
                break;
            case "2":
                EventBusManager.getInstance().post(new ServiceOrderHolder(1));
                PageNavigator.startServiceOrderInfo(activity, serviceOrder);
                break;
            case "3":
                EventBusManager.getInstance().post(new RefreshEvent());
                EventBusManager.getInstance().post(new TextHolder(serviceOrder.getServiceOrderId()));
                break;
            default:
                break;
        }
    }

    /**
     * Marks the link as up. On BLE it stops the presenter's fallback timer and enables
     * notifications. On the classic route it cancels this view's timeout, starts the socket reader
     * on its own thread and sends the pending command at once.
     */
    public void setBluetoothDevice(BluetoothDevice device) {
        bluetoothConnected = true;
        if (reconnectAllowed) {
            presenter.stopOverTimerTask();
            BleHelper.enableNotify();
        } else {
            cancelTimeout();
            new Thread(new Runnable() {

                @Override
                public void run() {
                    SocketReader.startReceiving();
                }
            }).start();
            AtCommandSender.sendActionCommand(pendingOptId, bluetoothInfo.getBoxSn(), bluetoothInfo.getBtKey(), reconnectAllowed);
        }
    }

    public void setBltMessage(String s) {
        LoadingDialog.dismiss();
        // A reply containing "500", "OK" or "200" counts as success and gets logged. Any other
        // reply only shows the failure message.
        if (s.contains("500") || s.contains("OK") || s.contains("200")) {
            // One BltLog row is kept per user, vehicle, service order and work order combination,
            // and a new row is created when none exists.
            BltLog optLog = BltLog.getBltOptLog(ZZCApplication.getInstance().getUserId(), serviceOrder.getVehicle().getVehicleId(), serviceOrder.getServiceOrderId(), serviceOrder.getWorkOrderId());
            String oldRecord = "";
            if (optLog == null) {
                optLog = new BltLog();
                optLog.setServiceOrderId(serviceOrder.getServiceOrderId());
                optLog.setUserId(ZZCApplication.getInstance().getUserId());
                optLog.setVehicleId(serviceOrder.getVehicle().getVehicleId());
                optLog.setWorkOrderId(serviceOrder.getWorkOrderId());
            } else {
                oldRecord = optLog.getRecord() + "";
            }
            // Entries are joined with ";" and each one is "timestamp,code". For example, a stored
            // "T1,3" followed by a lock becomes "T1,3;T2,4". Power off and other ids add no code,
            // so their entry ends with the comma.
            if (!oldRecord.equals("")) {
                oldRecord += ";";
            }
            oldRecord += ViewUtils.formatTimestamp(Calendar.getInstance().getTimeInMillis());
            oldRecord += ",";

            switch (pendingOptId) {
                case R.id.unlock_door_ll:
                    oldRecord += "3";
                    break;
                case R.id.lock_door_ll:
                    oldRecord += "4";
                    break;
                case R.id.whistle_ll:
                    oldRecord += "5";
                    break;
                case R.id.on_power_ll:
                    oldRecord += "1";
                    break;
                default:
                    break;
            }
            optLog.setRecord(oldRecord);
            optLog.save();
            ToastUtil.show(R.string.opt_success_text);
        } else {
            ToastUtil.show(R.string.opt_fail_text);
        }
    }

    /**
     * Clearing the flag makes the next operation reconnect before sending.
     */
    public void onBluetoothDisconnected() {
        bluetoothConnected = false;
        LoadingDialog.dismiss();
    }

    public void setBluetoothInfo(SRBluetoothInfo bluetoothInfo) {
        this.bluetoothInfo = bluetoothInfo;
    }

    public void onConnectFailed() {
        LoadingDialog.dismiss();
        ToastUtil.show(R.string.btl_con_text);
    }

    /**
     * Re-sends the current pending operation over the existing link with the current route flag.
     */
    public void resendOptCommand() {
        AtCommandSender.sendActionCommand(pendingOptId, bluetoothInfo.getBoxSn(), bluetoothInfo.getBtKey(), reconnectAllowed);
    }

    /**
     * If the order status is 2, it connects or sends over Bluetooth. Otherwise it only shows the
     * string resource passed in as blt.
     */
    public void setOverTime(int blt) {
// 车辆操作条件处理
        if (getNotFirstOpt()) {
            if (!bluetoothConnected) {
                checkLocationThenConnect();
            } else {
                AtCommandSender.sendActionCommand(pendingOptId, bluetoothInfo.getBoxSn(), bluetoothInfo.getBtKey(), reconnectAllowed);
            }
        } else {
            ToastUtil.show(blt);
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        // A PIN status of 1 continues the pending operation, and any other value opens the PIN
        // code page tagged with this layout's id.
        if (userInfo.getPinCodeStatus() == 1) {

            // Power on always goes to presenter.showSelection. Unlock and lock do the same only
            // while the order status is 1, and otherwise fall through to a direct server request.
            // Whistle, power off and unknown ids return without sending.
            switch (pendingOptId) {
                case R.id.on_power_ll:
                    if (serviceOrder.getVehicle() != null){
                        presenter.showSelection(serviceOrder.getVehicle().getVehicleId(), true);
                    }
                    return;
                case R.id.unlock_door_ll:
                case R.id.lock_door_ll:
                    if (isOrderStatusPending()){
                        if (serviceOrder.getVehicle() != null){
                            presenter.showSelection(serviceOrder.getVehicle().getVehicleId(), true);
                        }
                        return;
                    }
                    break;
                default:
                    return;
            }

            sendOptCommand(pendingOptId,null);
        } else {
            PageNavigator.startPinCode(activity, R.layout.sr_exe_order_layout);
        }
    }

    /**
     * Only a result tagged with this layout's id restarts the flow by requesting the prompt again.
     */
    public void setPinCodeSuccessful(IntValue bean) {
        if (bean != null) {
            if (bean.getValue() == R.layout.sr_exe_order_layout) {
                presenter.showPrompt(ZZCApplication.getInstance().getUserId());
            }
        }
    }

    /**
     * Value "1" blanks the stored PIN, so the next power check shows the PIN dialog again. Other
     * values change nothing.
     */
    public void resetPinCode(String s, String carControl) {
        switch (s) {
            case "1":
                optForm.setPinCode("");
                return;
            default:
                break;
        }
    }

    /**
     * 订单待开始
     */
    private boolean isOrderStatusPending() {
        return serviceOrder.getOrderStatus() == 1;
    }

    /**
     * Runs only when isAuto is set. The command is sent straight away only if power status is 1,
     * the order status is not 1 and a non-empty PIN is stored. Every other case shows the PIN
     * dialog.
     */
    public void handlePowerState(Vehicle body, boolean isAuto) {
        if (isAuto) {
            if (body.getPowerStat() == 1) {

                if (isOrderStatusPending()) {
                    showPinDialog(rootView);
                    return;
                }
                if (optForm.getPinCode() != null && !optForm.getPinCode().equals("")) {
                    // Unlock and lock are both sent as power-on with cType "3" or "4". For
                    // example, a pending lock sends command type 1 with cType "4".
                    switch (pendingOptId) {
                        case R.id.unlock_door_ll:
                            sendOptCommand(R.id.on_power_ll, "3");
                            return;
                        case R.id.lock_door_ll:
                            sendOptCommand(R.id.on_power_ll, "4");
                            return;
                        case R.id.on_power_ll:
                            sendOptCommand(pendingOptId, "1");
                            return;
                        default:
                            return;

                    }
                } else {
                    showPinDialog(rootView);
                }
            } else {
                showPinDialog(rootView);
            }
        }
    }

    /**
     * A new dialog is built on every call. It cannot be dismissed by touching outside or pressing
     * back, so it closes only through its action or delete button.
     */
    private void showPinDialog(View parent) {

        pinPopup = new PinPopupWindow(activity);
        pinPopup.initView(new OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.action_btn:
                        String s = pinPopup.getCode();
                        if (s != null && !s.equals("")) {
                            // Codes shorter than 4 characters are rejected and the dialog stays
                            // open. Only the encrypted form of the code is stored in optForm.
                            if (s.length() < 4) {
                                ToastUtil.show(R.string.pin_err2_text);
                                return;
                            }
                            optForm.setPinCode(EncryptUtil.encrypt(s));

                            switch (pendingOptId) {
                                case R.id.unlock_door_ll:
                                    sendOptCommand(R.id.on_power_ll, "3");
                                    break;
                                case R.id.lock_door_ll:
                                    sendOptCommand(R.id.on_power_ll, "4");
                                    break;
                                case R.id.on_power_ll:
                                    sendOptCommand(pendingOptId, "1");
                                    break;
                                default:
                                    break;

                            }
                            pinPopup.dismiss();
                        } else {
                            ToastUtil.show(R.string.pin_err_text);
                        }
                        break;
                    case R.id.del_iv:
                        pinPopup.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        pinPopup.setCanceledOnTouchOutside(false);
        pinPopup.setCancelable(false);
        pinPopup.show();
        // The input is focused 800 ms after show, giving the dialog time to appear first.
        rootView.postDelayed(new Runnable() {

            @Override
            public void run() {
                pinPopup.focusCodeInput();
            }
        }, 800);
    }

    /**
     * A value of 1 opens the pre-take-car page with mode 2. Any other value shows the confirmation
     * popup, whose action button sends the pending operation.
     */
    public void setCompel(int blt) {
        if (blt == 1) {
            PageNavigator.startPreTakeCar(activity, 2, serviceOrder);
        } else {
            showCarPopup(rootView);
        }
    }
}
