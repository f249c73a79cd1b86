/*
 * Describes one vehicle as returned in an order response: identity numbers, plate, owner
 * organisation, key count, operating flag and a list of inspection images. Gson fills every field
 * from the JSON key named in its annotation. The accessors only store and return values. The image
 * list is shared by reference rather than copied.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LRVehicleOrder implements Serializable {

    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "orgId")
    private String orgId;// 所属运营商ID
    @SerializedName(value = "vehicleModelId")
    private String vehicleModelId;// 车辆型号ID
    @SerializedName(value = "frameNumber")
    private String frameNumber;// 车架号
    @SerializedName(value = "engineNumber")
    private String engineNumber;// 发动机号
    @SerializedName(value = "plateNumber")
    private String plateNumber;// 车牌号
    @SerializedName(value = "vehicleName")
    private String vehicleName;// 车辆名称
    @SerializedName(value = "plateType")
    private String plateType;// 车牌类型
    /**
     * This is a String with no parsing here, so its date format is whatever the response holds.
     */
    @SerializedName(value = "manufactureDate")
    private String manufactureDate;// 出厂时间
    /**
     * This is a primitive int, so a missing or null key leaves 0 keys, not an unknown value.
     */
    @SerializedName(value = "keyNum")
    private int keyNum;// 钥匙数量
    /**
     * This is an int flag that also defaults to 0 when absent. This class gives no meaning to
     * other values.
     */
    @SerializedName(value = "isOperate")
    private int isOperate;// 是否运营
    /**
     * The JSON key keeps this exact spelling, so the field name and key must change together. If
     * the key is absent the list stays null, so callers must check before iterating.
     */
    @SerializedName(value = "listVehiclValidatePath")
    private ArrayList<LRVehiclePathInfo> listVehiclValidatePath;// 验车图片

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getPlateType() {
        return plateType;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public int getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public int getIsOperate() {
        return isOperate;
    }

    public void setIsOperate(int isOperate) {
        this.isOperate = isOperate;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this order's
     * list.
     */
    public ArrayList<LRVehiclePathInfo> getListVehiclValidatePath() {
        return listVehiclValidatePath;
    }

    public void setListVehiclValidatePath(ArrayList<LRVehiclePathInfo> listVehiclValidatePath) {
        this.listVehiclValidatePath = listVehiclValidatePath;
    }
}
