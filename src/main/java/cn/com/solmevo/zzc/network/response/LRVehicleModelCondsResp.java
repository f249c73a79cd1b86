/*
 * Response carrying vehicle-model conditions for the LR group; the data key becomes an
 * LRVehicleModeCondsDataResp, with message and result from CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.LRVehicleModeCondsDataResp;

import com.google.gson.annotations.SerializedName;

public class LRVehicleModelCondsResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private LRVehicleModeCondsDataResp data;

	public LRVehicleModeCondsDataResp getData() {
		return data;
	}

	public void setData(LRVehicleModeCondsDataResp data) {
		this.data = data;
	}

}
