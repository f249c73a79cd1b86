/*
 * Login response: the data key is parsed into a UserInfoDataResp, and message and result come from
 * CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.UserInfoDataResp;

import com.google.gson.annotations.SerializedName;

public class LoginResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private UserInfoDataResp data;

	public UserInfoDataResp getData() {
		return data;
	}

	public void setData(UserInfoDataResp data) {
		this.data = data;
	}

}
