/*
 * Holds a version reply whose JSON "data" object Gson decodes into a VersionDataResp, returned by
 * getData or null when absent.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.VersionDataResp;

import com.google.gson.annotations.SerializedName;

public class VersionResp extends CommonResp {

    public VersionDataResp getData() {
        return data;
    }

    public void setData(VersionDataResp data) {
        this.data = data;
    }

    @SerializedName(value = "data")
    private VersionDataResp data;
}
