/*
 * Single SR service-order response: the data key is parsed into SRServiceOrderDataResp, with
 * message and result coming from CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRServiceOrderDataResp;

import com.google.gson.annotations.SerializedName;

public class SRServiceOrderResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private SRServiceOrderDataResp data;

	public SRServiceOrderDataResp getData() {
		return data;
	}

	public void setData(SRServiceOrderDataResp data) {
		this.data = data;
	}

}
