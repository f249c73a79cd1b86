/*
 * SRA order-list response; the JSON data key maps to SRAOrderListDataResp, while CommonResp
 * supplies message and result.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRAOrderListDataResp;

import com.google.gson.annotations.SerializedName;

public class SRAOrderListResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private SRAOrderListDataResp data;

	public SRAOrderListDataResp getData() {
		return data;
	}

	public void setData(SRAOrderListDataResp data) {
		this.data = data;
	}

}
