/*
 * Response to an SR deposit payment; the data key maps to SRPayDepositDataResp alongside
 * CommonResp's message and result.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRPayDepositDataResp;

import com.google.gson.annotations.SerializedName;

public class SRPayDepositResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private SRPayDepositDataResp data;

	public SRPayDepositDataResp getData() {
		return data;
	}

	public void setData(SRPayDepositDataResp data) {
		this.data = data;
	}

}
