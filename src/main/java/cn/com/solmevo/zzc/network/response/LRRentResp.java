/*
 * LR rent response that maps the data key to an LRRentDataResp, with status taken from CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.LRRentDataResp;

import com.google.gson.annotations.SerializedName;

public class LRRentResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private LRRentDataResp data;

	public LRRentDataResp getData() {
		return data;
	}

	public void setData(LRRentDataResp data) {
		this.data = data;
	}

}
