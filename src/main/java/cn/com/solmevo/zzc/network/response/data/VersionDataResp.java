/*
 * Response data wrapping one VersionInfo object read from the key versionInfo, with a getter and
 * no setter.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.VersionInfo;

import com.google.gson.annotations.SerializedName;

public class VersionDataResp extends BaseDataResp {

    @SerializedName(value = "versionInfo")
    private VersionInfo versionInfo;

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }
}
