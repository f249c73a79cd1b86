/*
 * Registration response that adds a data field, parsed into RegisterDataResp, to the status fields
 * held by CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.RegisterDataResp;

import com.google.gson.annotations.SerializedName;

public class RegisterResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private RegisterDataResp data;

	public RegisterDataResp getData() {
		return data;
	}

	public void setData(RegisterDataResp data) {
		this.data = data;
	}

}
