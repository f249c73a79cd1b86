/*
 * Holds a vehicle type list reply whose JSON "data" object Gson decodes into an
 * SRVehicleTypeListDataResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRVehicleTypeListDataResp;

import com.google.gson.annotations.SerializedName;

public class SRVehicleTypeListResp extends CommonResp {
    /**
     * Fixed version number that Java serialization checks when reading this class back.
     */
    private static final long serialVersionUID = 1L;

    public SRVehicleTypeListDataResp getData() {
        return data;
    }

    public void setData(SRVehicleTypeListDataResp data) {
        this.data = data;
    }

    @SerializedName(value = "data")
    private SRVehicleTypeListDataResp data;
}
