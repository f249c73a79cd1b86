/*
 * Holds one Vehicle read from the vehicleDate key, a name the field and its accessors repeat as
 * is; a missing key leaves it null.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.Vehicle;

import com.google.gson.annotations.SerializedName;

/**
 * Function: 获取车辆当前信息
 */

public class SRVehicleCurrInfoDataResp extends BaseDataResp {

    @SerializedName(value = "vehicleDate")
    private Vehicle vehicleDate;

    public Vehicle getVehicleDate() {
        return vehicleDate;
    }

    public void setVehicleDate(Vehicle vehicleDate) {
        this.vehicleDate = vehicleDate;
    }
}
