/*
 * SR free-cancel response; data is parsed into SRFreeCancelDataResp, while status handling stays
 * in CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRFreeCancelDataResp;

import com.google.gson.annotations.SerializedName;

public class SRFreeCancelResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private SRFreeCancelDataResp data;

	public SRFreeCancelDataResp getData() {
		return data;
	}

	public void setData(SRFreeCancelDataResp data) {
		this.data = data;
	}

}
