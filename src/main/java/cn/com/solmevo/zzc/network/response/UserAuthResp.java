/*
 * Carries a user authentication reply: Gson decodes the JSON "data" member into a
 * UserAuthDataResp, which getData returns, or null if the key was missing.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.UserAuthDataResp;

import com.google.gson.annotations.SerializedName;

public class UserAuthResp extends CommonResp {
    private static final long serialVersionUID = 1L;

    public UserAuthDataResp getData() {
        return data;
    }

    public void setData(UserAuthDataResp data) {
        this.data = data;
    }

    @SerializedName(value = "data")
    private UserAuthDataResp data;
}
