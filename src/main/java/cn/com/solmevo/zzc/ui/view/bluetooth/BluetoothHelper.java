/*
 * Manages classic Bluetooth through one process-wide instance. It holds the system adapter,
 * listens for discovery and bonding broadcasts and forwards them to a single listener, pairs
 * devices, and opens an RFCOMM serial socket that it stores on the application object. initManager
 * must run first: the adapter stays null until then, and several methods use it directly. A
 * connected socket is announced by posting the BluetoothDevice on the event bus.
 */
package cn.com.solmevo.zzc.ui.view.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.util.LogUtil;

import java.io.IOException;
import java.lang.reflect.Method;

@TargetApi(18)
public class BluetoothHelper {
	private BluetoothManager manager;
	private BluetoothAdapter adapter;
	private BluetoothEventListener listener;

	private BluetoothHelper() {
	}

	/**
	 * The instance is created when getInstance first touches this holder class, and class
	 * initialisation makes that happen once.
	 */
	private static class InstanceHolder {
		private static BluetoothHelper INSTANCE = new BluetoothHelper();
	}

	public static BluetoothHelper getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public BluetoothAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Looks up the manager only while it is still null; once it is set, later calls change
	 * nothing.
	 */
	public void initManager(Context context) {
		LogUtil.log("accept", "initBltManager ********");
		if (manager == null) {
			manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
			if (manager != null) {
				adapter = manager.getAdapter();
			}
		}
	}

	/**
	 * Stops the same receiver being registered twice; unregisterReceiver clears it.
	 */
	private boolean registered = false;

	public void registerReceiver(Context context, BluetoothEventListener listener) {
		if (!registered) {
			LogUtil.log("accept", "registerBltReceiver ********");
			// The listener is taken only on the first registration; calls made while already
			// registered keep the earlier listener.
			this.listener = listener;
			IntentFilter filter = new IntentFilter();
			filter.addAction(BluetoothDevice.ACTION_FOUND);
			filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
			filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
			filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
			context.registerReceiver(receiver, filter);
			registered = true;
		}
	}

	public boolean isRegistered() {
		return registered;
	}

	public void unregisterReceiver(Context context) {

		if (registered) {
			LogUtil.log("accept", "unregisterReceiver ********");
			// Exceptions from unregistering are swallowed, so the flag is still cleared and
			// discovery still cancelled.
			try {
				context.unregisterReceiver(this.receiver);
			} catch (Exception e) {

			}
			registered = false;
			if (getAdapter() != null)
				getAdapter().cancelDiscovery();
		}
	}

	public interface BluetoothEventListener {
		void onDeviceFound(BluetoothDevice device);

		void onBonding(BluetoothDevice device);

		void onBonded(BluetoothDevice device);

		void onBondNone(BluetoothDevice device);

	}

	/**
	 * socket.connect() blocks the calling thread until the connection is made or fails. The socket
	 * is stored on the application before it connects.
	 */
	private void connectSocket(BluetoothDevice device) {
		BluetoothSocket socket = null;
		try {

			LogUtil.log("blueTooth", "SPP_UUID..." + BluetoothConstants.SPP_UUID);
			int sdkVersion = Integer.parseInt(Build.VERSION.SDK);
			socket = device.createRfcommSocketToServiceRecord(BluetoothConstants.SPP_UUID);
			if (socket != null)
				ZZCApplication.getInstance().setBluetoothSocket(socket);
			LogUtil.log("blueTooth", "开始连接...");
			// Discovery is cancelled first because an active inquiry competes for the radio and
			// slows or breaks the connection.
			if (getAdapter().isDiscovering()) {
				getAdapter().cancelDiscovery();
			}
			if (!socket.isConnected()) {
				socket.connect();
			}
			LogUtil.log("blueTooth", "已经链接");
			EventBusManager.getInstance().post(device);
		} catch (IOException e) {
			// The fallback calls the hidden createRfcommSocket method by reflection on RFCOMM
			// channel 1, instead of the SPP service lookup.
			LogUtil.log("blueTooth", e.getMessage());
			try {
				LogUtil.log("blueTooth", "trying fallback...");
				socket = (BluetoothSocket) device.getClass().getMethod("createRfcommSocket", new Class[]{int.class}).invoke(device, 1);
				socket.connect();
				if (socket != null)
					ZZCApplication.getInstance().setBluetoothSocket(socket);
				Log.e("blueTooth", "已经链接2");
				EventBusManager.getInstance().post(device);
			} catch (Exception e2) {
				e2.printStackTrace();
				LogUtil.log("blueTooth", "Couldn't establish Bluetooth connection!");
			}
		} catch (Exception e1) {
			// Reached for non-IO failures in the first attempt, such as a runtime exception; any
			// socket created so far is closed.
			LogUtil.log("blueTooth", "...链接失败");
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			e1.printStackTrace();
		}
	}

	/**
	 * Acts only on BOND_NONE and BOND_BONDED, so a device already mid-pairing is left alone.
	 * Pairing finishes later and is reported through the receiver's onBonded, not by this method.
	 */
	public void bondDevice(BluetoothDevice device) {
		if (device.getBondState() == BluetoothDevice.BOND_NONE) {

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				LogUtil.log("blueTooth", "createBond...>=KITKAT");
				device.createBond();
			} else {

				LogUtil.log("blueTooth", "createBond...<KITKAT");
				try {
					// Before API 19 createBond is not public, so it is looked up and invoked by
					// reflection; failures are only printed.
					Method method = BluetoothDevice.class.getMethod("createBond");
					method.invoke(device);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			EventBusManager.getInstance().post(new BondRequestEvent());
		} else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
			LogUtil.log("blueTooth", "createBond...BOND_BONDED");
			connectSocket(device);
		}
	}

	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String intentAction = intent.getAction();

			// Logs every extras key and value before dispatching.
			Bundle bundle = intent.getExtras();
			Object[] objArray = bundle.keySet().toArray();
			LogUtil.log("bluetooth", intentAction + ">>>" + intentAction);
			for (int i = 0; i < objArray.length; i++) {
				Object obj = objArray[i];
				LogUtil.log("bluetooth", obj + ">>>" + bundle.get(obj.toString() + ""));
			}
			// Only found devices and bond changes reach the listener; scan-mode and adapter-state
			// broadcasts are only logged.
			if (BluetoothDevice.ACTION_FOUND.equals(intentAction)) {
				BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				listener.onDeviceFound(btDevice);

			} else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intentAction)) {
				BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				// Reads the device's current bond state rather than a bond-state extra from the
				// broadcast.
				switch (btDevice.getBondState()) {
					case BluetoothDevice.BOND_BONDED:
						LogUtil.log("BlueToothTestActivity", "完成配对");
						listener.onBonded(btDevice);
						break;
					case BluetoothDevice.BOND_BONDING:
						LogUtil.log("BlueToothTestActivity", "正在配对......");
						listener.onBonding(btDevice);
						break;
					case BluetoothDevice.BOND_NONE:
						LogUtil.log("BlueToothTestActivity", "取消配对");
						listener.onBondNone(btDevice);

					default:
						break;
				}
			}
		}
	};

	/**
	 * Ids 1000 to 1004 pick the action; any other id does nothing.
	 */
	public void handleClick(Context context, int id) {
		switch (id) {
			case 1000:// open
				LogUtil.log("clickBlt", "BLUE_TOOTH_OPEN");
				if (getAdapter() != null)
					getAdapter().enable();
				break;
			case 1001:// close
				LogUtil.log("clickBlt", "BLUE_TOOTH_CLOSE");
				if (getAdapter() != null)
					getAdapter().disable();
				break;
			case 1002:// search for devices
				LogUtil.log("clickBlt", "BLUE_TOOTH_SEARTH");
				startDiscovery2(context);
				break;
			case 1003:// make this device discoverable
				LogUtil.log("clickBlt", "BLUE_TOOTH_MY_SEARTH");
				Intent intentSearch = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
				// The duration is in seconds.
				intentSearch.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
				context.startActivity(intentSearch);
				break;
			case 1004:// close the socket
				LogUtil.log("clickBlt", "BLUE_TOOTH_CLEAR");
				try {
					if (ZZCApplication.getInstance().getBluetoothSocket() != null) {
						ZZCApplication.getInstance().getBluetoothSocket().close();

					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				break;
		}
	}

	/**
	 * Only asks the system to show its enable dialog; Bluetooth is not yet on when this returns.
	 * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start it.
	 */
	public void enableBluetooth(Context context) {
		if (getAdapter() != null) {
			if (!getAdapter().isEnabled()) {
				Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		} else {
			Log.e("blueTooth", "该手机不支持蓝牙");
		}
	}

	/**
	 * Cancels a discovery already running before starting a new one. Always returns true.
	 */
	private boolean startDiscovery2(Context context) {
		LogUtil.log("blueTooth", "startSearthBltDevice...");
		enableBluetooth(context);
		if (getAdapter().isDiscovering()) {
			stopDiscovery();
		}
		LogUtil.log("bluetooth", "本机蓝牙地址：" + getAdapter().getAddress());
		getAdapter().startDiscovery();
		return true;
	}

	public boolean stopDiscovery() {
		LogUtil.log("blueTooth", "stopSearthBltDevice...");
		// Returns the adapter's result, which is false when cancelling could not be started.
		return getAdapter().cancelDiscovery();
	}
}
