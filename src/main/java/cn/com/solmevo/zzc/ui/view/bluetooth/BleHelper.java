/*
 * Finds a BLE device, connects to it and talks with it through the FastBle BleManager. The
 * connection and the chosen characteristic UUIDs live in static fields shared by all callers.
 * startScan stops at the first advertised device matching the given name or MAC and connects to
 * it. On success the write and notify characteristics are picked and the device is posted on the
 * event bus. Callers then call enableNotify, after which incoming bytes arrive as BleDataEvent,
 * and sendCommand writes text. Failures and disconnects come back as events, not exceptions.
 */
package cn.com.solmevo.zzc.ui.view.bluetooth;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;

import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.entity.SRBluetoothInfo;
import cn.com.solmevo.zzc.util.LogUtil;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.List;

public class BleHelper {
    public static final String TAG = BleHelper.class.getSimpleName();

    /**
     * Set only by a successful connection; enableNotify and sendCommand pass it to BleManager.
     */
    private static BleDevice connectedDevice;
    private static BluetoothGatt gatt;
    /**
     * Empty until a connection finds a matching characteristic. enableNotify and sendCommand each
     * do nothing while their own pair is still empty.
     */
    private static String writeServiceUuid = "";
    private static String writeCharUuid = "";
    private static String notifyServiceUuid = "";
    private static String notifyCharUuid = "";

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void startScan(final SRBluetoothInfo info){
        BleManager.getInstance().scan(new BleScanCallback() {

            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice result) {
                // A device matches when its name equals getBtNamePre exactly, or its MAC equals
                // getBtMacAddress, and it is not already connected. Scanning is cancelled before
                // connecting, so only the first match is used.
                if (((result.getName() != null && result.getName().equals(info.getBtNamePre()))|| (result.getMac() != null && result.getMac().equals(info.getBtMacAddress())))&& !BleManager.getInstance().isConnected(result)) {
                    BleManager.getInstance().cancelScan();
                    connectDevice(result);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {

            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static void connectDevice(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {

            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleException exception) {
                // Subscribers cannot tell a failed attempt from a dropped link, because both post
                // the same event.
                EventBusManager.getInstance().post(new BleDisconnectEvent());
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                connectedDevice = bleDevice;
                BleHelper.gatt = gatt;

                for (BluetoothGattService gattService: BleHelper.gatt.getServices()) {
                    for (BluetoothGattCharacteristic gattCharacteristic: gattService.getCharacteristics()) {
                        // Because of the else branch, a characteristic that has both
                        // write-without-response and notify is only checked as a write target. If
                        // several characteristics match, the last one visited is kept.
                        if ((gattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0){
                            // Matches a fragment of the UUID's string form; UUID.toString() always
                            // gives lowercase hex.
                            if (gattCharacteristic.getUuid().toString().contains("00002af1")) {
                                writeServiceUuid = gattCharacteristic.getService().getUuid().toString();
                                writeCharUuid =gattCharacteristic.getUuid().toString();
                            }
                        } else if ((gattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0){
                            if (gattCharacteristic.getUuid().toString().contains("00002af0")) {
                                notifyServiceUuid = gattCharacteristic.getService().getUuid().toString();
                                notifyCharUuid = gattCharacteristic.getUuid().toString();
                            }
                        }
                    }
                }

                // Posts the Android BluetoothDevice, the same event type BluetoothHelper posts
                // after a classic socket connects.
                EventBusManager.getInstance().post(bleDevice.getDevice());
                LogUtil.log("write", "S_UUID_W::" + writeServiceUuid +" C_UUID_W:::" +writeCharUuid);
                LogUtil.log("notify", "S_UUID_N::" + notifyServiceUuid + " C_UUID_N:::" + notifyCharUuid);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                EventBusManager.getInstance().post(new BleDisconnectEvent());
            }
        });
    }

    /**
     * Must follow a successful connection; before that the UUIDs are empty and the call does
     * nothing. Results come back only through events: NotifyReadyEvent on success,
     * BleDataEvent("fail") on failure.
     */
    public static void enableNotify(){
        LogUtil.log("notify2", "S_UUID_N::" + notifyServiceUuid + " C_UUID_N:::" + notifyCharUuid);
        if (!notifyServiceUuid.equals("") && !notifyCharUuid.equals("")) {
            BleManager.getInstance().notify(
                    connectedDevice,
                    notifyServiceUuid,
                    notifyCharUuid,
                    new BleNotifyCallback() {

                        @Override
                        public void onNotifySuccess() {
                            LogUtil.log(TAG, " onNotifySuccess======");
                            EventBusManager.getInstance().post(new NotifyReadyEvent());
                        }

                        @Override
                        public void onNotifyFailure(BleException exception) {
                            LogUtil.log(TAG, " onNotifyFailure======" + exception.getDescription());
                            EventBusManager.getInstance().post(new BleDataEvent("fail"));
                        }

                        @Override
                        public void onCharacteristicChanged(byte[] data) {
                            // The bytes are decoded with the platform default charset.
                            EventBusManager.getInstance().post(new BleDataEvent(new String(data)));
                        }
                    });
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void sendCommand(String command) {
        LogUtil.log("write1", "S_UUID_W::" + writeServiceUuid +" C_UUID_W:::" +writeCharUuid);
        if (!writeServiceUuid.equals("") && !writeCharUuid.equals("")) {
            BleManager.getInstance().write(
                    connectedDevice,
                    writeServiceUuid,
                    writeCharUuid,
                    command.getBytes(),
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            // 发送数据到设备成功
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            LogUtil.log(TAG, exception.getDescription() + "");
                            EventBusManager.getInstance().post(new BleDataEvent("fail"));
                        }
                    });
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static boolean isBleSupported(Context context) {
        if (context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(android.content.Context.BLUETOOTH_SERVICE);
            if (bluetoothManager.getAdapter() != null) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static boolean isBluetoothEnabled(Context context) {
        // Passing this check also means the adapter read below is non-null.
        if (!isBleSupported(context)) {
            return false;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(android.content.Context.BLUETOOTH_SERVICE);
        if (!bluetoothManager.getAdapter().isEnabled()) {
            return false;
        }
        return true;
    }

    public static void requestBluetoothEnable(Activity activity, int requestCode) {
        // The user's choice comes back to the activity's onActivityResult with this requestCode.
        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activity.startActivityForResult(enableIntent, requestCode);
    }
}
