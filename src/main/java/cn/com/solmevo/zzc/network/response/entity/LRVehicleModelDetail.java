/*
 * Groups everything a response says about one vehicle model into one object. Gson fills each
 * nested object or collection from the JSON key in its @SerializedName, using the matching LR
 * class, and the getters and setters only pass those references through. Any part the JSON leaves
 * out or sends as null stays null, so callers must check each getter's result before reading from
 * it. Settlements arrive as a string-keyed map and pictures as an ordered list.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LRVehicleModelDetail implements Serializable {

    /**
     * getVehicleModel returns null when this key is missing. The Doubles inside LRVehicleModel can
     * be null as well even when the object is present.
     */
    @SerializedName("vehicleModel")
    private LRVehicleModel vehicleModel;
    @SerializedName("vehicleModelCab")
    private LRVehicleModelCab vehicleModelCab;
    @SerializedName("vehicleModelChassis")
    private LRVehicleModelChassis vehicleModelChassis;
    @SerializedName("vehicleModelMotor")
    private LRVehicleModelMotor vehicleModelMotor;
    @SerializedName("vehicleModelMinRelease")
    private LRVehicleModelMinRelease vehicleModelMinRelease;
    @SerializedName("vehicleModelBattery")
    private LRVehicleModelBattery vehicleModelBattery;
    /**
     * Gson reads the JSON object under settlements into a Map whose keys are that object's
     * property names, each value parsed as an LRSettlementInfo. An empty JSON object gives an
     * empty map; a missing key gives null.
     */
    @SerializedName(value = "settlements")
    private Map<String,LRSettlementInfo> settlements;
    /**
     * Gson fills this in the order of the JSON array. A missing key leaves null rather than an
     * empty list, so callers must check before iterating.
     */
    @SerializedName(value ="vehicleModelPictures")
    private List<LRVehicleModelPicture> vehicleModelPictures;

    /**
     * From here on, fields are declared between methods. Neither Gson nor Java serialization
     * depends on declaration position, so reordering them changes no behaviour.
     */
    @SerializedName(value="vehicleModelContainer")
    private LRVehicleModelContainer vehicleModelContainer;
    public LRVehicleModelContainer getVehicleModelContainer() {
        return vehicleModelContainer;
    }

    public void setVehicleModelContainer(LRVehicleModelContainer vehicleModelContainer) {
        this.vehicleModelContainer = vehicleModelContainer;
    }

    @SerializedName("vehicleModelTire")
    private LRVehicleModelTire vehicleModelTire;
    public LRVehicleModelTire getVehicleModelTire() {
        return vehicleModelTire;
    }

    public void setVehicleModelTire(LRVehicleModelTire vehicleModelTire) {
        this.vehicleModelTire = vehicleModelTire;
    }

    @SerializedName("vehicleModelLamp")
    private LRVehicleModelLamp vehicleModelLamp;

    public LRVehicleModelLamp getVehicleModelLamp() {
        return vehicleModelLamp;
    }

    public void setVehicleModelLamp(LRVehicleModelLamp vehicleModelLamp) {
        this.vehicleModelLamp = vehicleModelLamp;
    }

    @SerializedName("vehicleModelOther")
    private LRVehicleModelOther vehicleModelOther;

    public LRVehicleModelOther getVehicleModelOther() {
        return vehicleModelOther;
    }

    public void setVehicleModelOther(LRVehicleModelOther vehicleModelOther) {
        this.vehicleModelOther = vehicleModelOther;
    }

    public LRVehicleModel getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(LRVehicleModel vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public LRVehicleModelBattery getVehicleModelBattery() {
        return vehicleModelBattery;
    }

    public void setVehicleModelBattery(LRVehicleModelBattery vehicleModelBattery) {
        this.vehicleModelBattery = vehicleModelBattery;
    }


    public List<LRVehicleModelPicture> getVehicleModelPictures() {
        return vehicleModelPictures;
    }

    /**
     * Assigns vehicleModelPictures, the field getVehicleModelPictures reads, even though its name
     * differs from the getter's. Gson does not call it, since it sets fields directly.
     */
    public void setVehicleModePictures(List<LRVehicleModelPicture> vehicleModelPictures) {
        this.vehicleModelPictures = vehicleModelPictures;
    }

    public LRVehicleModelCab getVehicleModelCab() {
        return vehicleModelCab;
    }

    public void setVehicleModelCab(LRVehicleModelCab vehicleModelCab) {
        this.vehicleModelCab = vehicleModelCab;
    }

    public LRVehicleModelChassis getVehicleModelChassis() {
        return vehicleModelChassis;
    }

    public void setVehicleModelChassis(LRVehicleModelChassis vehicleModelChassis) {
        this.vehicleModelChassis = vehicleModelChassis;
    }

    public LRVehicleModelMotor getVehicleModelMotor() {
        return vehicleModelMotor;
    }

    public void setVehicleModelMotor(LRVehicleModelMotor vehicleModelMotor) {
        this.vehicleModelMotor = vehicleModelMotor;
    }

    public LRVehicleModelMinRelease getVehicleModelMinRelease() {
        return vehicleModelMinRelease;
    }

    public void setVehicleModelMinRelease(LRVehicleModelMinRelease vehicleModelMinRelease) {
        this.vehicleModelMinRelease = vehicleModelMinRelease;
    }

    /**
     * Returns the map Gson built, not a copy, so changes made through it are seen by every holder
     * of this object.
     */
    public Map<String, LRSettlementInfo> getSettlements() {
        return settlements;
    }

    public void setSettlements(Map<String, LRSettlementInfo> settlements) {
        this.settlements = settlements;
    }
}
