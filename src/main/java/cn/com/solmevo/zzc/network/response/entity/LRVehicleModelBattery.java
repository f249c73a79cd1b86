/*
 * Carries the battery details of one vehicle model as Gson reads them from JSON, with each field
 * filled from the key named in its @SerializedName. The getters and setters only pass values
 * through. vehicleModelId is stored as given, and nothing here checks it against any
 * LRVehicleModel.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LRVehicleModelBattery implements Serializable {

    /**
     * All ten fields are Strings, so numeric values such as batteryCapacity arrive as text (a JSON
     * number becomes its literal text), and an absent key leaves null.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("vehicleModelId")
    private String vehicleModelId;
    @SerializedName("brand")
    private String brand;
    @SerializedName("model")
    private String model;
    @SerializedName("type")
    private String type;
    @SerializedName("batteryCapacity")
    private String batteryCapacity;
    @SerializedName("energyDensity")
    private String energyDensity;
    /**
     * The JSON key is totleVoltage, exactly as written. A response that uses any other spelling
     * for this value leaves the field null.
     */
    @SerializedName("totleVoltage")
    private String totleVoltage;
    @SerializedName("powerConsumption")
    private String powerConsumption;
    /**
     * Kept as raw text with no parsing, so code that needs a count from it must parse it and
     * handle null or non-numeric input itself.
     */
    @SerializedName("cycleCharging")
    private String cycleCharging;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(String batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public String getEnergyDensity() {
        return energyDensity;
    }

    public void setEnergyDensity(String energyDensity) {
        this.energyDensity = energyDensity;
    }

    public String getTotleVoltage() {
        return totleVoltage;
    }

    public void setTotleVoltage(String totleVoltage) {
        this.totleVoltage = totleVoltage;
    }

    public String getPowerConsumption() {
        return powerConsumption;
    }

    public void setPowerConsumption(String powerConsumption) {
        this.powerConsumption = powerConsumption;
    }

    public String getCycleCharging() {
        return cycleCharging;
    }

    public void setCycleCharging(String cycleCharging) {
        this.cycleCharging = cycleCharging;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
