/*
 * SR save-order response that adds data, parsed as SRSaveOrderDataResp, to the inherited status
 * fields.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRSaveOrderDataResp;

import com.google.gson.annotations.SerializedName;

public class SRSaveOrderResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private SRSaveOrderDataResp data;

	public SRSaveOrderDataResp getData() {
		return data;
	}

	public void setData(SRSaveOrderDataResp data) {
		this.data = data;
	}

}
