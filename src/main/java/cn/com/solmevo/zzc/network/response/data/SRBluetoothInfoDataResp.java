/*
 * Data payload carrying one SRBluetoothInfo object, decoded by Gson from the JSON key
 * "bluetoothInfo" and returned by getBluetoothInfo, or null when the reply lacks it.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRBluetoothInfo;

import com.google.gson.annotations.SerializedName;

public class SRBluetoothInfoDataResp extends BaseDataResp {

    public SRBluetoothInfo getBluetoothInfo() {
        return bluetoothInfo;
    }

    public void setBluetoothInfo(SRBluetoothInfo bluetoothInfo) {
        this.bluetoothInfo = bluetoothInfo;
    }

    @SerializedName(value = "bluetoothInfo")
    private SRBluetoothInfo bluetoothInfo;
}
