/*
 * Charge-list response that adds one field, data, parsed into ChargeListDataResp alongside
 * CommonResp's message and result.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.ChargeListDataResp;

import com.google.gson.annotations.SerializedName;

public class ChargeListResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private ChargeListDataResp data;

	public ChargeListDataResp getData() {
		return data;
	}

	public void setData(ChargeListDataResp data) {
		this.data = data;
	}

}
