/*
 * Vehicle-model list response in the LR group; Gson parses data into LRVehicleModeListDataResp
 * alongside the inherited CommonResp status.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.LRVehicleModeListDataResp;

import com.google.gson.annotations.SerializedName;

public class LRVehicleModelListResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private LRVehicleModeListDataResp data;

	public LRVehicleModeListDataResp getData() {
		return data;
	}

	public void setData(LRVehicleModeListDataResp data) {
		this.data = data;
	}

}
