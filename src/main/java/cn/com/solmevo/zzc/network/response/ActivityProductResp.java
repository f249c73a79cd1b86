/*
 * Typed response for the activity-product call: CommonResp supplies message and result, and Gson
 * fills data from the data key as an ActivityProductDataResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.ActivityProductDataResp;

import com.google.gson.annotations.SerializedName;

public class ActivityProductResp extends CommonResp {
	private static final long serialVersionUID = 1L;
	@SerializedName(value = "data")
	private ActivityProductDataResp data;

	public ActivityProductDataResp getData() {
		return data;
	}

	public void setData(ActivityProductDataResp data) {
		this.data = data;
	}

}
