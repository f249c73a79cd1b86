/*
 * Holds one vehicle model record as Gson reads it from a JSON response: each annotated field is
 * filled from the JSON key named in its @SerializedName, and the getters and setters only read and
 * write those fields, with no checks or conversion. minRental, rentPrice, salePrice and earnest
 * are boxed Doubles that stay null when their key is absent. powerType, containerType and label
 * are ints that fall back to 0, and the remaining annotated fields are Strings. Seven fields carry
 * no annotation (state, plateNumType, year, num, num2, isSelect, isNull); they start from their
 * initializers and can be changed through their setters after parsing.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization writes every field here, including the unannotated ones such as isSelect,
 * because none is marked transient. No serialVersionUID is declared, so the runtime derives one
 * from the class shape, and changing the fields changes it.
 */
public class LRVehicleModel implements Serializable {

    /**
     * Gson rejects a class in which two fields map to the same JSON name, so any new field needs a
     * key not already used below, such as id or vehicleModelId.
     */
    @SerializedName(value = "producingArea")
    private String producingArea;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "vehicleTypeId")
    private String vehicleTypeId;
    @SerializedName(value = "vehicleModelFullName")
    private String vehicleModelFullName;
    @SerializedName(value = "seriesName")
    private String seriesName;
    @SerializedName(value = "manufacturer")
    private String manufacturer;
    @SerializedName(value = "labelName")
    private String labelName;
    /**
     * Boxed, so an absent or null minRental stays null instead of 0.0. Unboxing it into a double
     * then throws a NullPointerException, and the same holds for rentPrice, salePrice and earnest.
     */
    @SerializedName(value = "minRental")
    private Double minRental;
    @SerializedName(value = "rentPrice")
    private Double rentPrice;
    @SerializedName(value = "salePrice")
    private Double salePrice;
    /**
     * Gson's String adapter also accepts a JSON number here and keeps its text, so 300 and "300"
     * both read as "300". The other String measurements below behave the same way.
     */
    @SerializedName(value = "maxEnduranceMileage")
    private String maxEnduranceMileage;
    @SerializedName(value = "brand")
    private String brand;
    @SerializedName(value = "vehicleModelName")
    private String vehicleModelName;
    /**
     * A primitive int, so a missing powerType reads as 0. Gson accepts a quoted integer such as
     * "2", but a fractional value such as 2.5 makes the whole parse fail.
     */
    @SerializedName(value = "powerType")
    private int powerType;
    @SerializedName(value = "seatAmount")
    private String seatAmount;
    @SerializedName(value = "containerType")
    private int containerType;
    @SerializedName(value = "bulletinModel")
    private String bulletinModel;
    @SerializedName(value = "containerTypeName")
    private String containerTypeName;
    @SerializedName(value = "containerLength")
    private String containerLength;
    @SerializedName(value = "containerWidth")
    private String containerWidth;
    @SerializedName(value = "containerHeight")
    private String containerHeight;
    @SerializedName(value = "picturePath")
    private String picturePath;
    @SerializedName(value = "label")
    private int label;
    @SerializedName(value = "labelMemo")
    private String labelMemo;
    @SerializedName(value = "deadWeight")
    private String deadWeight;
    @SerializedName(value = "containerVolume")
    private String containerVolume;
    @SerializedName(value = "height")
    private String height;
    @SerializedName(value = "width")
    private String width;
    @SerializedName(value = "wheelBase")
    private String wheelBase;
    @SerializedName(value = "length")
    private String length;
    @SerializedName(value = "curbWeight")
    private String curbWeight;
    @SerializedName(value = "maxSpeed")
    private String maxSpeed;
    @SerializedName(value = "slowChargeTimeConsuming")
    private String slowChargeTimeConsuming;
    @SerializedName(value = "fastChargeTimeConsuming")
    private String fastChargeTimeConsuming;
    @SerializedName(value = "earnest")
    private Double earnest;
    private int state;
    @SerializedName(value = "gear")
    private String gear;
    @SerializedName(value = "maxPower")
    private String maxPower;
    @SerializedName(value = "doorAmount")
    private String doorAmount;
    /**
     * Read from its own key, separate from id above. Nothing here keeps the two values equal.
     */
    @SerializedName(value = "vehicleModelId")
    private String vehicleModelId;

    /**
     * Starts at 1 because Gson builds the object through the implicit no-arg constructor, which
     * runs the initializers. A JSON value overwrites it, otherwise getPlateNumType returns 1
     * rather than 0; year below works the same way.
     */
    private int plateNumType = 1;

    private int year = 1;
    /**
     * Neither num nor num2 has an initializer or an annotation. Both stay 0 until setNum or
     * setNum2 runs, or until the JSON has a key matching the field name.
     */
    private int num;
    private int num2;

    public String getProducingArea() {
        return producingArea;
    }

    public void setProducingArea(String producingArea) {
        this.producingArea = producingArea;
    }

    public String getBulletinModel() {
        return bulletinModel;
    }

    public void setBulletinModel(String bulletinModel) {
        this.bulletinModel = bulletinModel;
    }

    /**
     * Both flags start false. Having no annotation, they are filled from JSON only under a key
     * equal to the field name; otherwise they change through setSelect and setNull.
     */
    private boolean isSelect = false;
    private boolean isNull = false;

    public boolean isNull() {
        return isNull;
    }

    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public int getNum2() {
        return num2;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setNum2(int num2) {
        this.num2 = num2;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoorAmount() {
        return doorAmount;
    }

    public void setDoorAmount(String doorAmount) {
        this.doorAmount = doorAmount;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getCurbWeight() {
        return curbWeight;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

    public int getPowerType() {
        return powerType;
    }

    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }

    public String getGear() {
        return gear;
    }

    public void setGear(String gear) {
        this.gear = gear;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    /**
     * Assigns the same vehicleModelName field as setVehicleModelName near the end of the class.
     * Gson calls neither setter, since it sets fields directly.
     */
    public void setVehicleModeName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public String getMaxPower() {
        return maxPower;
    }

    public void setMaxPower(String maxPower) {
        this.maxPower = maxPower;
    }

    public Double getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(Double rentPrice) {
        this.rentPrice = rentPrice;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public int getContainerType() {
        return containerType;
    }

    public void setContainerType(int containerType) {
        this.containerType = containerType;
    }

    public String getContainerLength() {
        return containerLength;
    }

    public void setContainerLength(String containerLength) {
        this.containerLength = containerLength;
    }

    public String getContainerWidth() {
        return containerWidth;
    }

    public void setContainerWidth(String containerWidth) {
        this.containerWidth = containerWidth;
    }

    public String getContainerHeight() {
        return containerHeight;
    }

    public void setContainerHeight(String containerHeight) {
        this.containerHeight = containerHeight;
    }

    public String getContainerTypeName() {
        return containerTypeName;
    }

    public void setContainerTypeName(String containerTypeName) {
        this.containerTypeName = containerTypeName;
    }

    public String getSeatAmount() {
        return seatAmount;
    }

    public void setSeatAmount(String seatAmount) {
        this.seatAmount = seatAmount;
    }

    public String getMaxEnduranceMileage() {
        return maxEnduranceMileage;
    }

    public void setMaxEnduranceMileage(String maxEnduranceMileage) {
        this.maxEnduranceMileage = maxEnduranceMileage;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    /**
     * Returns 0 when the response had no label key, because label is a primitive. labelName and
     * labelMemo are separate Strings and can each be null on their own.
     */
    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPlateNumType() {
        return plateNumType;
    }

    public void setPlateNumType(int plateNumType) {
        this.plateNumType = plateNumType;
    }

    public Double getEarnest() {
        return earnest;
    }

    public void setEarnest(Double earnest) {
        this.earnest = earnest;
    }

    public String getFastChargeTimeConsuming() {
        return fastChargeTimeConsuming;
    }

    public void setFastChargeTimeConsuming(String fastChargeTimeConsuming) {
        this.fastChargeTimeConsuming = fastChargeTimeConsuming;
    }

    public String getSlowChargeTimeConsuming() {
        return slowChargeTimeConsuming;
    }

    public void setSlowChargeTimeConsuming(String slowChargeTimeConsuming) {
        this.slowChargeTimeConsuming = slowChargeTimeConsuming;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getWheelBase() {
        return wheelBase;
    }

    public void setWheelBase(String wheelBase) {
        this.wheelBase = wheelBase;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getContainerVolume() {
        return containerVolume;
    }

    public void setContainerVolume(String containerVolume) {
        this.containerVolume = containerVolume;
    }

    public String getDeadWeight() {
        return deadWeight;
    }

    public void setDeadWeight(String deadWeight) {
        this.deadWeight = deadWeight;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getVehicleModelFullName() {
        return vehicleModelFullName;
    }

    public void setVehicleModelFullName(String vehicleModelFullName) {
        this.vehicleModelFullName = vehicleModelFullName;
    }

    public String getLabelMemo() {
        return labelMemo;
    }

    public void setLabelMemo(String labelMemo) {
        this.labelMemo = labelMemo;
    }

    /**
     * Returns the stored value unchanged, with no rounding or default: a JSON 99.5 comes back as
     * 99.5, and an absent key comes back as null.
     */
    public Double getMinRental() {
        return minRental;
    }

    public void setMinRental(Double minRental) {
        this.minRental = minRental;
    }

    /**
     * Either this setter or setVehicleModeName above leaves getVehicleModelName returning the new
     * value.
     */
    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    /**
     * Returns the vehicleModelId key's value. If the JSON carries only one of id and
     * vehicleModelId, the other getter returns null.
     */
    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
