/*
 * Describes one transaction entry as Gson reads it: ids for itself, its application form and a
 * vehicle model, a price, int type and status codes, a quantity, and a nested list of
 * LRVehicleOrder items. Because the class is Serializable, Java serialization of an instance also
 * serializes the listVehicle elements, so they must be Serializable as well for it to succeed.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Function: 派单信息中的车辆交付及报废
 */

public class LRApplyTransaction implements Serializable {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "applyFormId")
    private String applyFormId;

    @SerializedName(value = "vehicleModelId")
    private String vehicleModelId;

    /**
     * Held as a double here, while LROrderDetail keeps its price as a String, so values moved
     * between the two need converting.
     */
    @SerializedName(value = "price")
    private double price;

    @SerializedName(value = "applyType")
    private int applyType;

    @SerializedName(value = "applyTransactionStatus")
    private int applyTransactionStatus;

    /**
     * Nothing checks that quantity matches the size of listVehicle; the two values are read
     * independently.
     */
    @SerializedName(value = "quantity")
    private int quantity;

    /**
     * Null when the key is missing. The getter returns the stored list itself, not a copy.
     */
    @SerializedName(value = "listVehicle")
    private ArrayList<LRVehicleOrder> listVehicle;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getApplyTransactionStatus() {
        return applyTransactionStatus;
    }

    public void setApplyTransactionStatus(int applyTransactionStatus) {
        this.applyTransactionStatus = applyTransactionStatus;
    }

    public ArrayList<LRVehicleOrder> getListVehicle() {
        return listVehicle;
    }

    public void setListVehicle(ArrayList<LRVehicleOrder> listVehicle) {
        this.listVehicle = listVehicle;
    }
}
