/*
 * Carries a vehicle operation request as Strings: the user, a command type, the vehicle, station,
 * work order and service order ids, and a pin code.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class SRVehicleOptForm extends BaseForm {

    private static final long serialVersionUID = 6149894949426897725L;

    @SerializedName("userId")
    private String userId;

    /**
     * Free text; no set of allowed commands is defined here.
     */
    @SerializedName("commandType")
    private String commandType;

    @SerializedName("vehicleId")
    private String vehicleId;

    @SerializedName("stationId")
    private String stationId;

    @SerializedName("workOrderId")
    private String workOrderId;

    /**
     * Sent as the exact string set, with no formatting or padding applied.
     */
    @SerializedName("pinCode")
    private String pinCode;

    @SerializedName("serviceOrderId")
    private String serviceOrderId;

    private String cType;

    /**
     * Accessor names keep the field's lowercase c as getcType and setcType; renaming them breaks
     * any caller that uses these exact names.
     */
    public String getcType() {
        return cType;
    }

    public void setcType(String cType) {
        this.cType = cType;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getCommandType() {
        return commandType;
    }

    public void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
