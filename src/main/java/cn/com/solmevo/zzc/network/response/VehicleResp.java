/*
 * Wraps a single-vehicle reply: unlike the list replies, its JSON "data" object is decoded by Gson
 * straight into a Vehicle entity.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.entity.Vehicle;

import com.google.gson.annotations.SerializedName;

public class VehicleResp extends CommonResp {
    private static final long serialVersionUID = 1L;

    public Vehicle getData() {
        return data;
    }

    public void setData(Vehicle data) {
        this.data = data;
    }

    @SerializedName(value = "data")
    private Vehicle data;
}
