/*
 * Data payload of a vehicle model list reply: Gson reads the JSON array "vehicleModels" into
 * LRVehicleModel objects, or leaves it null when the array is missing.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LRVehicleModeListDataResp extends BaseDataResp {

    public List<LRVehicleModel> getVehicleModels() {
        return vehicleModels;
    }

    public void setVehicleModels(List<LRVehicleModel> vehicleModels) {
        this.vehicleModels = vehicleModels;
    }

    @SerializedName(value = "vehicleModels")
    private List<LRVehicleModel> vehicleModels;
}
