/*
 * Response to an LR order cancellation; Gson fills data as an LRCancelOrderDataResp next to
 * CommonResp's message and result.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.LRCancelOrderDataResp;

import com.google.gson.annotations.SerializedName;

public class LRCancelOrderResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private LRCancelOrderDataResp data;

	public LRCancelOrderDataResp getData() {
		return data;
	}

	public void setData(LRCancelOrderDataResp data) {
		this.data = data;
	}

}
