/*
 * Holds a station list reply whose JSON "data" object Gson decodes into a StationListDataResp, a
 * different data type from the one SRStationListResp uses.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.StationListDataResp;

import com.google.gson.annotations.SerializedName;

public class StationListResp extends CommonResp {

	public StationListDataResp getData() {
		return data;
	}

	public void setData(StationListDataResp data) {
		this.data = data;
	}

	@SerializedName(value = "data")
	private StationListDataResp data;
}
