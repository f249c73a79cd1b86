/*
 * SR service-order list response; Gson fills data as an SRServiceOrderListDataResp, and success is
 * read through CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRServiceOrderListDataResp;

import com.google.gson.annotations.SerializedName;

public class SRServiceOrderListResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private SRServiceOrderListDataResp data;

	public SRServiceOrderListDataResp getData() {
		return data;
	}

	public void setData(SRServiceOrderListDataResp data) {
		this.data = data;
	}

}
