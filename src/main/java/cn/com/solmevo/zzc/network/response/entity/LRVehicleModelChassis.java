/*
 * Holds the chassis details of one vehicle model as Gson reads them from JSON. The four String
 * fields are filled from their annotated keys and exposed through plain accessors.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LRVehicleModelChassis implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("vehicleModelId")
    private String vehicleModelId;
    /**
     * Both axle fields are free text with no parsing. An absent key leaves null, which
     * getFrontAxle and getRearAxle return as is.
     */
    @SerializedName("frontAxle")
    private String frontAxle;
    @SerializedName("rearAxle")
    private String rearAxle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrontAxle() {
        return frontAxle;
    }

    public void setFrontAxle(String frontAxle) {
        this.frontAxle = frontAxle;
    }

    public String getRearAxle() {
        return rearAxle;
    }

    public void setRearAxle(String rearAxle) {
        this.rearAxle = rearAxle;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
