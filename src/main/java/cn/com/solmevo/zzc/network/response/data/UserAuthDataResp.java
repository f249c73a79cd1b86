/*
 * Holds only the authDetailId string from the response; it is null if the server omits that key.
 */
package cn.com.solmevo.zzc.network.response.data;

import com.google.gson.annotations.SerializedName;

/**
 * Function: 司机在线授权申请
 */

public class UserAuthDataResp extends BaseDataResp {

    @SerializedName(value = "authDetailId")
    private String authDetailId;

    public String getAuthDetailId() {
        return authDetailId;
    }

    public void setAuthDetailId(String authDetailId) {
        this.authDetailId = authDetailId;
    }
}
