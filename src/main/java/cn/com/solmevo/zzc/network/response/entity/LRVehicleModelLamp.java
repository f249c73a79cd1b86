/*
 * Holds the lamp details of one vehicle model as Gson reads them from JSON. The four String fields
 * are filled from their annotated keys and exposed through plain getters and setters.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LRVehicleModelLamp implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("vehicleModelId")
    private String vehicleModelId;
    /**
     * Kept as text, so a JSON boolean or number here becomes its string form; for example, true
     * becomes "true". An absent key gives null.
     */
    @SerializedName("frontFogLamp")
    private String frontFogLamp;
    @SerializedName("headLampHeight")
    private String headLampHeight;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrontFogLamp() {
        return frontFogLamp;
    }

    public void setFrontFogLamp(String frontFogLamp) {
        this.frontFogLamp = frontFogLamp;
    }

    public String getHeadLampHeight() {
        return headLampHeight;
    }

    public void setHeadLampHeight(String headLampHeight) {
        this.headLampHeight = headLampHeight;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
