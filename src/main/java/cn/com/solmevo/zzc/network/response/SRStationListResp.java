/*
 * Holds a station list reply; Gson maps its JSON "data" object onto an SRStationListDataResp,
 * which stays null when the key is absent.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRStationListDataResp;

import com.google.gson.annotations.SerializedName;

public class SRStationListResp extends CommonResp {

    public SRStationListDataResp getData() {
        return data;
    }

    public void setData(SRStationListDataResp data) {
        this.data = data;
    }

    @SerializedName(value = "data")
    private SRStationListDataResp data;
}
