/*
 * Holds the motor, power, torque and charging figures of one vehicle model, filled by Gson from a
 * JSON response and read through plain getters and setters. Each field is bound by SerializedName
 * to a JSON key of the same spelling, so renaming a Java field leaves the key it reads unchanged.
 * No method here checks, converts or derives a value. Every field stays null until the JSON or a
 * setter fills it.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 车辆信息
 */
public class LRVehicleModelMotor implements Serializable {

    /**
     * All fields are Strings, and Gson also stores a JSON number as text. A value of 150 arrives
     * as "150", so any sum or comparison must parse it first.
     */
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "brand")
    private String brand;// 品牌
    @SerializedName(value = "model")
    private String model;// 车型
    @SerializedName(value = "pattern")
    private String pattern;// 款式
    /**
     * The power, torque and charging fields carry no unit in this class. No unit is added or
     * stripped here, so callers get the text as it came in.
     */
    @SerializedName(value = "maxPower")
    private String maxPower;// 马力
    @SerializedName(value = "ratedPower")
    private String ratedPower;// 额定功率
    @SerializedName(value = "peakPower")
    private String peakPower;// 峰值功率
    @SerializedName(value = "dcChargingPower")
    private String dcChargingPower;// 直流充电功率
    @SerializedName(value = "acChargingPower")
    private String acChargingPower;// 交流充电功率
    @SerializedName(value = "dcChargingTime")
    private String dcChargingTime;// 直流充电时间
    @SerializedName(value = "acChargingTime")
    private String acChargingTime;// 交流充电时间
    @SerializedName(value = "ratingTorque")
    private String ratingTorque;// 额定扭矩
    @SerializedName(value = "peakTorque")
    private String peakTorque;// 峰值扭矩
    /**
     * Kept as free text; no list of allowed values is enforced here.
     */
    @SerializedName(value = "energyType")
    private String energyType;// 能源类型
    /**
     * Ties this record to a vehicle model by ID. Nothing here checks that the ID exists or that it
     * matches the vehicleModelId held by the other model entities.
     */
    @SerializedName(value = "vehicleModelId")
    private String vehicleModelId;// 车辆型号ID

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

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getMaxPower() {
        return maxPower;
    }

    public void setMaxPower(String maxPower) {
        this.maxPower = maxPower;
    }

    public String getRatedPower() {
        return ratedPower;
    }

    public void setRatedPower(String ratedPower) {
        this.ratedPower = ratedPower;
    }

    public String getPeakPower() {
        return peakPower;
    }

    public void setPeakPower(String peakPower) {
        this.peakPower = peakPower;
    }

    public String getDcChargingPower() {
        return dcChargingPower;
    }

    public void setDcChargingPower(String dcChargingPower) {
        this.dcChargingPower = dcChargingPower;
    }

    public String getAcChargingPower() {
        return acChargingPower;
    }

    public void setAcChargingPower(String acChargingPower) {
        this.acChargingPower = acChargingPower;
    }

    public String getDcChargingTime() {
        return dcChargingTime;
    }

    public void setDcChargingTime(String dcChargingTime) {
        this.dcChargingTime = dcChargingTime;
    }

    public String getAcChargingTime() {
        return acChargingTime;
    }

    public void setAcChargingTime(String acChargingTime) {
        this.acChargingTime = acChargingTime;
    }

    public String getRatingTorque() {
        return ratingTorque;
    }

    public void setRatingTorque(String ratingTorque) {
        this.ratingTorque = ratingTorque;
    }

    public String getPeakTorque() {
        return peakTorque;
    }

    public void setPeakTorque(String peakTorque) {
        this.peakTorque = peakTorque;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
