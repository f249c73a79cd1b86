/*
 * Holds one vehicle record that Gson fills from a JSON response, one field per key named in each
 * @SerializedName, with a plain getter and setter for each value. Besides those keys it carries
 * isSelect, a selection flag that starts as false, and two extra accessor pairs,
 * getLightStat/setLightStat and getPowerStat/setPowerStat, that read and write the same fields as
 * getLightStatus and getPowerStatus. Nothing is computed or checked: every setter stores its
 * argument as given and every getter returns the stored value, so no call order is needed. It
 * implements Serializable, and declares no serialVersionUID, so the JVM derives one from the class
 * shape and adding or removing fields stops older serialised instances from being read back.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 车辆实体类
 *
 */
public class Vehicle implements Serializable {

    @SerializedName(value = "vehicleId")
    private String vehicleId;

    @SerializedName(value = "plateNumber")
    private String plateNumber;

    /**
     * Kept as a String next to the separate vehicleTypeId key further down; both are filled
     * independently and nothing in this class keeps them consistent.
     */
    @SerializedName(value = "vehicleType")
    private String vehicleType;

    /**
     * lon and lat are plain doubles with no range check; a response without them leaves both at
     * 0.0, which here looks the same as a real position at zero.
     */
    @SerializedName(value = "lon")
    private double lon;

    @SerializedName(value = "lat")
    private double lat;

    @SerializedName(value = "soc")
    private double soc;

    /**
     * The status fields from here on are raw ints with no constants defined for their values.
     * Gson's int reading rejects a number with a fractional part, such as 1.5, and that fails the
     * whole parse with a JsonSyntaxException.
     */
    @SerializedName(value = "setupStatus")
    private int setupStatus;

    @SerializedName(value = "chargeStatus")
    private int chargeStatus;

    @SerializedName(value = "operationStatus")
    private int operationStatus;// 车辆运营状态

    @SerializedName(value = "leaseStatus")
    private int leaseStatus;

    private boolean isSelect = false;// 是否选中

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @SerializedName(value = "carrName")
    private String carrName;

    /**
     * Kept as the raw String from the response; no date parsing or format check happens here.
     */
    @SerializedName(value = "setupTime")
    private String setupTime;// 车辆安置时间

    public String getSetupTime() {
        return setupTime;
    }

    public void setSetupTime(String setupTime) {
        this.setupTime = setupTime;
    }

    @SerializedName(value = "communicationStatus")
    private int communicationStatus;

    @SerializedName(value = "batteryVol")
    private double batteryVol;

    @SerializedName(value = "maintainer")
    private String maintainer;// 车辆对应的运营人员

    @SerializedName(value = "carrId")
    private String carrId;

    @SerializedName(value = "status")
    private int status;// 车辆状态

    /**
     * The key keeps the spelling mixRentElctricity. Gson matches keys exactly, so changing the
     * spelling in the annotation alone would leave this field at 0.0 for responses that use this
     * spelling.
     */
    @SerializedName(value = "mixRentElctricity")
    private double mixRentElctricity;

    @SerializedName(value = "maxMaintenanceMileage")
    private double maxMaintenanceMileage;

    @SerializedName(value = "serviceType")
    private int serviceType;

    @SerializedName(value = "vehicleTypeId")
    private String vehicleTypeId;

    /**
     * A String while maxDaySetup below is an int; Gson's String reading also accepts a JSON number
     * and stores its text, whereas the int field needs a whole number.
     */
    @SerializedName(value = "maxSingularSetup")
    private String maxSingularSetup;

    @SerializedName(value = "maxDaySetup")
    private int maxDaySetup;

    @SerializedName(value = "resourceItemId")
    private String resourceItemId;

    @SerializedName(value = "orgId")
    private String orgId;

    @SerializedName(value = "defaultType")
    private int defaultType;

    @SerializedName(value = "gear")
    private int gear;

    @SerializedName(value = "trunkVolume")
    private double trunkVolume;

    @SerializedName(value = "powerType")
    private int powerType;

    @SerializedName(value = "seatAmount")
    private int seatAmount;

    @SerializedName(value = "doorAmount")
    private int doorAmount;

    @SerializedName(value = "boxAmount")
    private int boxAmount;

    @SerializedName(value = "maxEnduranceMileage")
    private double maxEnduranceMileage;

    @SerializedName(value = "fastChargeTimeConsuming")
    private double fastChargeTimeConsuming;

    @SerializedName(value = "slowChargeTimeConsuming")
    private double slowChargeTimeConsuming;

    @SerializedName(value = "maxSpeed")
    private double maxSpeed;

    /**
     * The only float field; Gson narrows the JSON number to float, so it keeps fewer significant
     * digits than the double fields around it.
     */
    @SerializedName(value = "angle")
    private float angle;

    @SerializedName(value = "speed")
    private double speed;

    @SerializedName(value = "mileage")
    private double mileage;
    
    @SerializedName(value = "lifeS")
    private double lifeS;
    
    @SerializedName(value = "totalS")
    private double totalS;
    
    @SerializedName(value = "lightStatus")
    private int lightStatus;
    
    @SerializedName(value = "powerStatus")
    private int powerStatus;

    @SerializedName(value = "enduranceMileage")
    private double enduranceMileage;
    /**
     * This pair and getLightStat/setLightStat below share one backing field, as do the two
     * powerStatus pairs; a write through either name is seen through the other.
     */
    public int getLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(int lightStatus) {
        this.lightStatus = lightStatus;
    }



    public int getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }


    /**
     * Same field as getLightStatus, returned without conversion.
     */
    public int getLightStat() {
        return lightStatus;
    }

    public void setLightStat(int lightStat) {
        this.lightStatus = lightStat;
    }



    /**
     * Same field as getPowerStatus, returned without conversion.
     */
    public int getPowerStat() {
        return powerStatus;
    }

    public void setPowerStat(int powerStat) {
        this.powerStatus = powerStat;
    }


    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getTotalS() {
        return totalS;
    }

    public void setTotalS(double totalS) {
        this.totalS = totalS;
    }

    /**
     * The work-order fields are read independently; nothing here ties isSetup to workOrderSetupId
     * or isDispatch to workOrderDispatchId, so neither value implies the other.
     */
    @SerializedName(value = "workOrderSetupId")
    private String workOrderSetupId;

    @SerializedName(value = "workOrderDispatchId")
    private String workOrderDispatchId;

    /**
     * isSetup and isDispatch are ints rather than booleans, so their getters are getIsSetup and
     * getIsDispatch and return whatever number the response held.
     */
    @SerializedName(value = "isSetup")
    private int isSetup;

    @SerializedName(value = "isDispatch")
    private int isDispatch;

    @SerializedName(value = "setupMaintainer")
    private String setupMaintainer;

    @SerializedName(value = "dispatchMaintainer")
    private String dispatchMaintainer;

    public String getWorkOrderSetupId() {
        return workOrderSetupId;
    }

    public void setWorkOrderSetupId(String workOrderSetupId) {
        this.workOrderSetupId = workOrderSetupId;
    }

    public String getWorkOrderDispatchId() {
        return workOrderDispatchId;
    }

    public void setWorkOrderDispatchId(String workOrderDispatchId) {
        this.workOrderDispatchId = workOrderDispatchId;
    }

    public int getIsSetup() {
        return isSetup;
    }

    public void setIsSetup(int isSetup) {
        this.isSetup = isSetup;
    }

    public int getIsDispatch() {
        return isDispatch;
    }

    public void setIsDispatch(int isDispatch) {
        this.isDispatch = isDispatch;
    }

    public String getSetupMaintainer() {
        return setupMaintainer;
    }

    public void setSetupMaintainer(String setupMaintainer) {
        this.setupMaintainer = setupMaintainer;
    }

    public String getDispatchMaintainer() {
        return dispatchMaintainer;
    }

    public void setDispatchMaintainer(String dispatchMaintainer) {
        this.dispatchMaintainer = dispatchMaintainer;
    }

    public double getEnduranceMileage() {
        return enduranceMileage;
    }

    public void setEnduranceMileage(double enduranceMileage) {
        this.enduranceMileage = enduranceMileage;
    }

    /**
     * vehicleId is the identifier-like value here, but the class overrides neither equals nor
     * hashCode, so two instances with the same vehicleId stay distinct in sets and maps.
     */
    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLifeS() {
        return lifeS;
    }

    public void setLifeS(double lifeS) {
        this.lifeS = lifeS;
    }

    public double getBatteryVol() {
        return batteryVol;
    }

    public void setBatteryVol(double batteryVol) {
        this.batteryVol = batteryVol;
    }

    public int getCommunicationStatus() {
        return communicationStatus;
    }

    public void setCommunicationStatus(int communicationStatus) {
        this.communicationStatus = communicationStatus;
    }

    public String getMaintainer() {
        return maintainer;
    }

    public void setMaintainer(String maintainer) {
        this.maintainer = maintainer;
    }

    public String getCarrName() {
        return carrName;
    }

    public void setCarrName(String carrName) {
        this.carrName = carrName;
    }

    public String getCarrId() {
        return carrId;
    }

    public void setCarrId(String carrId) {
        this.carrId = carrId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns soc exactly as parsed; no clamping or scaling is applied.
     */
    public double getSoc() {
        return soc;
    }

    public void setSoc(double soc) {
        this.soc = soc;
    }

    public int getSetupStatus() {
        return setupStatus;
    }

    public void setSetupStatus(int setupStatus) {
        this.setupStatus = setupStatus;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public int getLeaseStatus() {
        return leaseStatus;
    }

    public void setLeaseStatus(int leaseStatus) {
        this.leaseStatus = leaseStatus;
    }

    public int getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public double getMixRentElctricity() {
        return mixRentElctricity;
    }

    public void setMixRentElctricity(double mixRentElctricity) {
        this.mixRentElctricity = mixRentElctricity;
    }

    public double getMaxMaintenanceMileage() {
        return maxMaintenanceMileage;
    }

    public void setMaxMaintenanceMileage(double maxMaintenanceMileage) {
        this.maxMaintenanceMileage = maxMaintenanceMileage;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Returns the String form; a caller needing a number must parse it and handle null when the
     * key was absent.
     */
    public String getMaxSingularSetup() {
        return maxSingularSetup;
    }

    public void setMaxSingularSetup(String maxSingularSetup) {
        this.maxSingularSetup = maxSingularSetup;
    }

    public int getMaxDaySetup() {
        return maxDaySetup;
    }

    public void setMaxDaySetup(int maxDaySetup) {
        this.maxDaySetup = maxDaySetup;
    }

    public String getResourceItemId() {
        return resourceItemId;
    }

    public void setResourceItemId(String resourceItemId) {
        this.resourceItemId = resourceItemId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public int getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }

    public int getGear() {
        return gear;
    }

    public void setGear(int gear) {
        this.gear = gear;
    }

    public double getTrunkVolume() {
        return trunkVolume;
    }

    public void setTrunkVolume(double trunkVolume) {
        this.trunkVolume = trunkVolume;
    }

    public int getPowerType() {
        return powerType;
    }

    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }

    public int getSeatAmount() {
        return seatAmount;
    }

    public void setSeatAmount(int seatAmount) {
        this.seatAmount = seatAmount;
    }

    public int getDoorAmount() {
        return doorAmount;
    }

    public void setDoorAmount(int doorAmount) {
        this.doorAmount = doorAmount;
    }

    public int getBoxAmount() {
        return boxAmount;
    }

    public void setBoxAmount(int boxAmount) {
        this.boxAmount = boxAmount;
    }

    /**
     * Separate from getEnduranceMileage: each returns its own parsed key and neither is derived
     * from the other.
     */
    public double getMaxEnduranceMileage() {
        return maxEnduranceMileage;
    }

    public void setMaxEnduranceMileage(double maxEnduranceMileage) {
        this.maxEnduranceMileage = maxEnduranceMileage;
    }

    public double getFastChargeTimeConsuming() {
        return fastChargeTimeConsuming;
    }

    public void setFastChargeTimeConsuming(double fastChargeTimeConsuming) {
        this.fastChargeTimeConsuming = fastChargeTimeConsuming;
    }

    public double getSlowChargeTimeConsuming() {
        return slowChargeTimeConsuming;
    }

    public void setSlowChargeTimeConsuming(double slowChargeTimeConsuming) {
        this.slowChargeTimeConsuming = slowChargeTimeConsuming;
    }

    /**
     * Like every accessor here it does no validation, so a negative value passed to setMaxSpeed is
     * returned unchanged.
     */
    public double getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

}
