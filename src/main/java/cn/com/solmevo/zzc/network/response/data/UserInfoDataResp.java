/*
 * Response data carrying a token string and a nested UserInfo object, read from the keys token and
 * userInfo. Both have getters and no setters.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.UserInfo;

import com.google.gson.annotations.SerializedName;

public class UserInfoDataResp extends BaseDataResp {

    @SerializedName(value = "token")
    private String token;

    @SerializedName(value = "userInfo")
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
