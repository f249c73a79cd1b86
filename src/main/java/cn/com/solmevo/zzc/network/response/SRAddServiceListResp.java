/*
 * Response listing SR add-on services; Gson fills data as an SRAddServiceListDataResp next to the
 * inherited status fields.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRAddServiceListDataResp;

import com.google.gson.annotations.SerializedName;

public class SRAddServiceListResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private SRAddServiceListDataResp data;

	public SRAddServiceListDataResp getData() {
		return data;
	}

	public void setData(SRAddServiceListDataResp data) {
		this.data = data;
	}

}
