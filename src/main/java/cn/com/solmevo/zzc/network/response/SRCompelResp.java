/*
 * SRCompel response whose data key maps to SRCompelDataResp; status comes from CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRCompelDataResp;

import com.google.gson.annotations.SerializedName;

public class SRCompelResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private SRCompelDataResp data;

	public SRCompelDataResp getData() {
		return data;
	}

	public void setData(SRCompelDataResp data) {
		this.data = data;
	}

}
