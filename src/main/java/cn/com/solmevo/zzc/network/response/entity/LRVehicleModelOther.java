/*
 * Carries a few extra attributes of a vehicle model, namely warranty text, power type, gradability
 * and the owning model ID. Gson maps each one from the JSON key named in its annotation, and plain
 * accessors read it back.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LRVehicleModelOther implements Serializable {

    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "qualityAssurance")
    private String qualityAssurance;// 保质期
    /**
     * This is an int, so a missing key leaves 0, and Gson still reads a quoted number such as "2".
     * This class gives no meaning to any value.
     */
    @SerializedName(value = "powerType")
    private int powerType;// 动力类型
    @SerializedName(value = "maximumGradability")
    private String maximumGradability;// 最大爬坡度
    /**
     * This is the same key the motor and tire entities use to point at their model.
     */
    @SerializedName(value = "vehicleModelId")
    private String vehicleModelId;// 型号ID

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQualityAssurance() {
        return qualityAssurance;
    }

    public void setQualityAssurance(String qualityAssurance) {
        this.qualityAssurance = qualityAssurance;
    }

    public int getPowerType() {
        return powerType;
    }

    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }

    public String getMaximumGradability() {
        return maximumGradability;
    }

    public void setMaximumGradability(String maximumGradability) {
        this.maximumGradability = maximumGradability;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
