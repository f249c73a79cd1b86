/*
 * View contract for a Bluetooth screen. It receives pairing and unpairing results as an address
 * string and a state string, discovered BluetoothDevice objects, SRBluetoothInfo, vehicle state,
 * user info and an IntValue of parameters. It also has loading, progress, signal, error and
 * success callbacks.
 */
package cn.com.solmevo.zzc.callback;

import android.bluetooth.BluetoothDevice;

import cn.com.solmevo.zzc.event.IntValue;
import cn.com.solmevo.zzc.network.response.entity.SRBluetoothInfo;
import cn.com.solmevo.zzc.network.response.entity.UserInfo;
import cn.com.solmevo.zzc.network.response.entity.Vehicle;

public interface BluetoothView extends MvpView {
    void showPair(String address, String state);

    void showMessage(String content);

    void showDevice(BluetoothDevice entity);

    void showBluetoothInfo(SRBluetoothInfo entity);

    void showError();

    void setProgress(int progress);

    void showParams(IntValue entity);

    void hideLoading();

    void showVehicleState(Vehicle entity, boolean updateImmediately);

    void showSuccess();

    void showUserInfo(UserInfo entity);

    void showLoading();

    void showUnpair(String address, String state);

    void setSignal(int centimeter);
}
