// Stand-in for com.clj.fastble.BleManager (FastBle, Bluetooth LE to the car's box), written from its callers in this app.
// The car's Bluetooth box is a device, played here by this class: a scan finds one box, named by the system
// properties zzc.ble.name / zzc.ble.mac (defaults "ZZCBOX", "00:11:22:AA:BB:CC") or by a test through setCarBox(...).
// Connecting opens a GATT connection to it through the host's Bluetooth (Robolectric's simulated adapter), where the box
// offers one service with a write characteristic 00002af1-… (write without response) and a notify characteristic
// 00002af0-… (what ui/view/bluetooth/BleHelper looks for). Each write is kept (getWrittenData()) and answered with a
// notification carrying the box's reply, "OK" unless a test sets another with setReply(...).
// All callbacks come on the main thread, as FastBle delivers them.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BleManager {
    private static final UUID SERVICE_UUID = UUID.fromString("000018f0-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY_UUID = UUID.fromString("00002af0-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE_UUID = UUID.fromString("00002af1-0000-1000-8000-00805f9b34fb");

    private static final BleManager INSTANCE = new BleManager();
    private static final List<String> WRITTEN = new CopyOnWriteArrayList<>();
    private static volatile String boxName;
    private static volatile String boxMac;
    private static volatile String reply = "OK";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application context;
    private long operateTimeout;
    private int maxConnectCount;
    private BleDevice connectedDevice;
    private BluetoothGatt gatt;
    private BleGattCallback gattCallback;
    private BleNotifyCallback notifyCallback;

    private BleManager() {
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** The box a scan finds: its advertised name and MAC address ("AA:BB:CC:DD:EE:FF"). */
    public static void setCarBox(String name, String mac) {
        boxName = name;
        boxMac = mac;
    }

    /** What the box answers to each write. */
    public static void setReply(String text) {
        reply = text;
    }

    /** Everything written to the box so far, oldest first. */
    public static List<String> getWrittenData() {
        return new ArrayList<>(WRITTEN);
    }

    public void init(Application application) {
        this.context = application;
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setMaxConnectCount(int count) {
        this.maxConnectCount = count;
        return this;
    }

    public BleManager setOperateTimeout(long timeout) {
        this.operateTimeout = timeout;
        return this;
    }

    public void scan(final BleScanCallback callback) {
        String name = boxName != null ? boxName : System.getProperty("zzc.ble.name", "ZZCBOX");
        String mac = boxMac != null ? boxMac : System.getProperty("zzc.ble.mac", "00:11:22:AA:BB:CC");
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        final BleDevice box = new BleDevice(bluetoothManager.getAdapter().getRemoteDevice(mac), name);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onScanStarted(true);
                callback.onLeScan(box);
                callback.onScanning(box);
                callback.onScanFinished(Collections.singletonList(box));
            }
        });
    }

    public void cancelScan() {
    }

    public boolean isConnected(BleDevice bleDevice) {
        return connectedDevice != null && bleDevice != null && connectedDevice.getMac().equals(bleDevice.getMac());
    }

    public BluetoothGatt connect(final BleDevice bleDevice, final BleGattCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStartConnect();
            }
        });
        BluetoothGatt opened = bleDevice.getDevice().connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onServicesDiscovered(final BluetoothGatt discovered, final int status) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        connectedDevice = bleDevice;
                        gatt = discovered;
                        gattCallback = callback;
                        callback.onConnectSuccess(bleDevice, discovered, status);
                    }
                });
            }
        });
        try {
            offerBoxService(opened);
        } catch (ReflectiveOperationException e) {
            fail(callback, new BleException(101, "the box's GATT service cannot be offered: " + e));
            return opened;
        }
        if (!opened.discoverServices()) {
            fail(callback, new BleException(102, "no GATT services discovered"));
        }
        return opened;
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, final BleNotifyCallback callback) {
        final boolean ok = isConnected(bleDevice) && SERVICE_UUID.toString().equals(serviceUuid) && NOTIFY_UUID.toString().equals(notifyUuid);
        if (ok) {
            notifyCallback = callback;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onNotifySuccess();
                } else {
                    callback.onNotifyFailure(new BleException(103, "this characteristic does not notify"));
                }
            }
        });
    }

    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, final byte[] data, final BleWriteCallback callback) {
        final boolean ok = isConnected(bleDevice) && SERVICE_UUID.toString().equals(serviceUuid) && WRITE_UUID.toString().equals(writeUuid);
        if (ok) {
            WRITTEN.add(new String(data));
        }
        final BleNotifyCallback listening = notifyCallback;
        final byte[] answer = reply.getBytes();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!ok) {
                    callback.onWriteFailure(new BleException(104, "this characteristic cannot be written"));
                    return;
                }
                callback.onWriteSuccess(1, 1, data);
                if (listening != null) {
                    listening.onCharacteristicChanged(answer);
                }
            }
        });
    }

    public void disconnectAllDevice() {
        if (connectedDevice == null) {
            return;
        }
        final BleDevice device = connectedDevice;
        final BluetoothGatt closed = gatt;
        final BleGattCallback callback = gattCallback;
        closed.disconnect();
        closed.close();
        connectedDevice = null;
        gatt = null;
        gattCallback = null;
        notifyCallback = null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDisConnected(true, device, closed, 0);
            }
        });
    }

    public void destroy() {
        if (gatt != null) {
            gatt.close();
        }
        connectedDevice = null;
        gatt = null;
        gattCallback = null;
        notifyCallback = null;
    }

    private void fail(final BleGattCallback callback, final BleException exception) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onConnectFail(exception);
            }
        });
    }

    /**
     * The box's GATT service, offered on the simulated connection so that discoverServices() finds it. The host's
     * Bluetooth is Robolectric's: its BluetoothGatt shadow takes the services a device offers through
     * addDiscoverableService, reached by reflection so that the app does not link against Robolectric.
     */
    private static void offerBoxService(BluetoothGatt opened) throws ReflectiveOperationException {
        BluetoothGattService service = new BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
        Object shadow = Class.forName("org.robolectric.shadow.api.Shadow")
                .getMethod("extract", Object.class).invoke(null, opened);
        shadow.getClass().getMethod("addDiscoverableService", BluetoothGattService.class).invoke(shadow, service);
    }
}
