/*
 * SR deposit response: Gson maps the data key to SRDepositProDataResp, and the inherited
 * CommonResp carries message and result.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRDepositProDataResp;

import com.google.gson.annotations.SerializedName;

public class SRDepositProResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private SRDepositProDataResp data;

	public SRDepositProDataResp getData() {
		return data;
	}

	public void setData(SRDepositProDataResp data) {
		this.data = data;
	}

}
