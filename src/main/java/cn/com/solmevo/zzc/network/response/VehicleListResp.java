/*
 * Wraps a vehicle list reply; Gson places the JSON "data" object into a VehicleListDataResp, while
 * the other fields come from CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.VehicleListDataResp;

import com.google.gson.annotations.SerializedName;

public class VehicleListResp extends CommonResp {
    private static final long serialVersionUID = 1L;

    public VehicleListDataResp getData() {
        return data;
    }

    public void setData(VehicleListDataResp data) {
        this.data = data;
    }

    @SerializedName(value = "data")
    private VehicleListDataResp data;
}
