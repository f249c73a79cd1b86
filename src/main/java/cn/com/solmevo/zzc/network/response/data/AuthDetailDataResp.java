/*
 * Data payload carrying one AuthDetail object, decoded by Gson from the JSON key "authDetail" and
 * null when that key is absent.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.AuthDetail;

import com.google.gson.annotations.SerializedName;

public class AuthDetailDataResp extends BaseDataResp {

    public AuthDetail getAuthDetail() {
        return authDetail;
    }

    public void setAuthDetail(AuthDetail authDetail) {
        this.authDetail = authDetail;
    }

    @SerializedName(value = "authDetail")
    private AuthDetail authDetail;
}
