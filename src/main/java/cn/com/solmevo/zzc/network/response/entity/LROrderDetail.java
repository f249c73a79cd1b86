/*
 * Describes one order detail as Gson reads it: form and vehicle-model ids, int codes for apply
 * type, operation and plate type, a price kept as text, a quantity, a tenancy value, and nested
 * LRVehicleModel and Vehicle objects. Java serialization of an instance reaches both nested
 * objects, so they must also be Serializable for it to succeed. The accessors only store and
 * return values.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Function: 指定派单信息
 */

public class LROrderDetail implements Serializable {

    @SerializedName(value = "applyFormId")
    private String applyFormId;

    @SerializedName(value = "vehicleModelId")
    private String vehicleModelId;

    @SerializedName(value = "applyType")
    private int applyType;

    @SerializedName(value = "releaseManagerId")
    private String releaseManagerId;

    /**
     * An int rather than a boolean, so any number may arrive; this class gives no meaning to
     * particular values.
     */
    @SerializedName(value = "isOperate")
    private int isOperate;

    @SerializedName(value = "plateType")
    private int plateType;

    /**
     * A String, so Gson keeps the JSON value as text, and a JSON number also arrives in its text
     * form. Callers must parse it before doing arithmetic.
     */
    @SerializedName(value = "price")
    private String price;

    @SerializedName(value = "quantity")
    private int quantity;

    @SerializedName(value = "tenancy")
    private int tenancy;

    /**
     * vehicleModel and vehicle stay null when their keys are absent. Nothing here keeps
     * vehicleModelId in step with vehicleModel.
     */
    @SerializedName(value = "vehicleModel")
    private LRVehicleModel vehicleModel;

    @SerializedName(value = "vehicle")
    private Vehicle vehicle;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getApplyFormId() {
        return applyFormId;
    }

    public void setApplyFormId(String applyFormId) {
        this.applyFormId = applyFormId;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public String getReleaseManagerId() {
        return releaseManagerId;
    }

    public void setReleaseManagerId(String releaseManagerId) {
        this.releaseManagerId = releaseManagerId;
    }

    public int getIsOperate() {
        return isOperate;
    }

    public void setIsOperate(int isOperate) {
        this.isOperate = isOperate;
    }

    public int getPlateType() {
        return plateType;
    }

    public void setPlateType(int plateType) {
        this.plateType = plateType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getTenancy() {
        return tenancy;
    }

    public void setTenancy(int tenancy) {
        this.tenancy = tenancy;
    }

    public LRVehicleModel getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(LRVehicleModel vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }
}
