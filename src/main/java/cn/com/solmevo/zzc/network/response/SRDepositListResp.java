/*
 * SR deposit-list response that parses data into SRDepositListDataResp on top of CommonResp's
 * status fields.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRDepositListDataResp;

import com.google.gson.annotations.SerializedName;

public class SRDepositListResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private SRDepositListDataResp data;

	public SRDepositListDataResp getData() {
		return data;
	}

	public void setData(SRDepositListDataResp data) {
		this.data = data;
	}

}
