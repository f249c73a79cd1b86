/*
 * Data payload of a rent reply carrying one string identifier, which Gson reads from the JSON key
 * "carRentalorderId" with exactly that casing.
 */
package cn.com.solmevo.zzc.network.response.data;

import com.google.gson.annotations.SerializedName;

public class LRRentDataResp extends BaseDataResp {

    public String getCarRentalorderId() {
        return carRentalorderId;
    }

    public void setCarRentalorderId(String carRentalorderId) {
        this.carRentalorderId = carRentalorderId;
    }

    @SerializedName(value = "carRentalorderId")
    private String carRentalorderId;
}
