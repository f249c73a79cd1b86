/*
 * Response data exposing the vehicle list read from the JSON key vehicleList. The getter returns
 * null when that key is absent.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.Vehicle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarListDataResp extends BaseDataResp {

    @SerializedName(value = "vehicleList")
    private List<Vehicle> vehicleList;

    public List<Vehicle> getVehicleList() {
        return vehicleList;
    }
}
