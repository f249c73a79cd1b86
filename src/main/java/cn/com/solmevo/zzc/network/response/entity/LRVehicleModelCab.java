/*
 * Holds the cab details of one vehicle model as Gson reads them from JSON. The four String fields
 * come from their annotated keys through plain accessors.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LRVehicleModelCab implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("vehicleModelId")
    private String vehicleModelId;
    @SerializedName("seatAmount")
    private String seatAmount;
    /**
     * Stored apart from seatAmount here and from the seatAmount in LRVehicleModel. Nothing keeps
     * these values in agreement.
     */
    @SerializedName("quasiPeople")
    private String quasiPeople;

    public String getQuasiPeople() {
        return quasiPeople;
    }

    public void setQuasiPeople(String quasiPeople) {
        this.quasiPeople = quasiPeople;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeatAmount() {
        return seatAmount;
    }

    public void setSeatAmount(String seatAmount) {
        this.seatAmount = seatAmount;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
