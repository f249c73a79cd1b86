/*
 * Describes the tires of a vehicle model: brand, size and count, plus the model ID it belongs to.
 * Gson fills it from JSON keys of the same names.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LRVehicleModelTire implements Serializable {

    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "tireBrand")
    private String tireBrand;// 轮胎品牌
    @SerializedName(value = "tireSize")
    private String tireSize;// 轮胎尺寸
    /**
     * The count is kept as a String, so "4" must be parsed before any arithmetic. A missing key
     * gives null rather than 0.
     */
    @SerializedName(value = "tireCount")
    private String tireCount;// 轮胎数量
    @SerializedName(value = "vehicleModelId")
    private String vehicleModelId;// 车辆型号ID

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTireBrand() {
        return tireBrand;
    }

    public void setTireBrand(String tireBrand) {
        this.tireBrand = tireBrand;
    }

    public String getTireSize() {
        return tireSize;
    }

    public void setTireSize(String tireSize) {
        this.tireSize = tireSize;
    }

    public String getTireCount() {
        return tireCount;
    }

    public void setTireCount(String tireCount) {
        this.tireCount = tireCount;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
