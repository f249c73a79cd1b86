/*
 * SR Bluetooth-info response: data is parsed into SRBluetoothInfoDataResp, and success checks use
 * the CommonResp methods.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRBluetoothInfoDataResp;

import com.google.gson.annotations.SerializedName;

public class SRBluetoothInfoResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private SRBluetoothInfoDataResp data;

	public SRBluetoothInfoDataResp getData() {
		return data;
	}

	public void setData(SRBluetoothInfoDataResp data) {
		this.data = data;
	}

}
