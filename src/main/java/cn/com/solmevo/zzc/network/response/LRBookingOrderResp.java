/*
 * LR booking-order response whose data key maps to LROrderDataResp; the rest of the status
 * handling lives in CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.LROrderDataResp;

import com.google.gson.annotations.SerializedName;

public class LRBookingOrderResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private LROrderDataResp data;

	public LROrderDataResp getData() {
		return data;
	}

	public void setData(LROrderDataResp data) {
		this.data = data;
	}

}
