/*
 * Wraps the current vehicle info reply; the JSON "data" object is decoded by Gson into an
 * SRVehicleCurrInfoDataResp, left null if the reply has none.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRVehicleCurrInfoDataResp;

import com.google.gson.annotations.SerializedName;

public class SRVehicleCurrInfoResp extends CommonResp {

    public SRVehicleCurrInfoDataResp getData() {
        return data;
    }

    public void setData(SRVehicleCurrInfoDataResp data) {
        this.data = data;
    }

    @SerializedName(value = "data")
    private SRVehicleCurrInfoDataResp data;
}
