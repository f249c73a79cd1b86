/*
 * SR deposit-detail response; the data key becomes an SRDepositDetailDataResp, with message and
 * result inherited from CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRDepositDetailDataResp;

import com.google.gson.annotations.SerializedName;

public class SRDepositDetailResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private SRDepositDetailDataResp data;

	public SRDepositDetailDataResp getData() {
		return data;
	}

	public void setData(SRDepositDetailDataResp data) {
		this.data = data;
	}

}
