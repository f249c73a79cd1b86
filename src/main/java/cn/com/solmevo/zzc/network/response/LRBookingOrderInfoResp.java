/*
 * Order-info response in the LR group; the JSON data key becomes an LROrderInfoDataResp, with
 * message and result inherited from CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.LROrderInfoDataResp;

import com.google.gson.annotations.SerializedName;

public class LRBookingOrderInfoResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private LROrderInfoDataResp data;

	public LROrderInfoDataResp getData() {
		return data;
	}

	public void setData(LROrderInfoDataResp data) {
		this.data = data;
	}

}
