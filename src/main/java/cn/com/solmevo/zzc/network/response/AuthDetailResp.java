/*
 * Response wrapper for an auth-detail call; beyond the message and result inherited from
 * CommonResp it maps the data key to AuthDetailDataResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.AuthDetailDataResp;

import com.google.gson.annotations.SerializedName;

public class AuthDetailResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private AuthDetailDataResp data;

	public AuthDetailDataResp getData() {
		return data;
	}

	public void setData(AuthDetailDataResp data) {
		this.data = data;
	}

}
