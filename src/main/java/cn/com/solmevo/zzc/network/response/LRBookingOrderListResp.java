/*
 * Response for listing LR booking orders: CommonResp holds the status, and the data key is parsed
 * into an LRBookingOrderListDataResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.LRBookingOrderListDataResp;

import com.google.gson.annotations.SerializedName;

public class LRBookingOrderListResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private LRBookingOrderListDataResp data;

	public LRBookingOrderListDataResp getData() {
		return data;
	}

	public void setData(LRBookingOrderListDataResp data) {
		this.data = data;
	}

}
