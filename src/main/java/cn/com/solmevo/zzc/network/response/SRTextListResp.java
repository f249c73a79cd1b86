/*
 * Carries a text list reply, with the JSON "data" object decoded by Gson into an
 * SRTextListDataResp alongside the fields inherited from CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRTextListDataResp;

import com.google.gson.annotations.SerializedName;

public class SRTextListResp extends CommonResp {
    private static final long serialVersionUID = 1L;

    public SRTextListDataResp getData() {
        return data;
    }

    public void setData(SRTextListDataResp data) {
        this.data = data;
    }

    @SerializedName(value = "data")
    private SRTextListDataResp data;
}
