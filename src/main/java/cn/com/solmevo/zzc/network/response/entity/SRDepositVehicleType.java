/*
 * Carries one vehicle type entry, the element type of SRDepositSetting's vehicle model list, with
 * identifiers, a label, two numeric limits and a set of specification and price values. Gson fills
 * each field from its annotated key. Most specification and price values are declared as String,
 * so they keep whatever text the server sends and must be parsed before any arithmetic. Getters
 * and setters pass values through unchanged.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 押金车型
 */
public class SRDepositVehicleType implements Serializable {
	 
	/**
	 * id and vehicleTypeId are read from separate keys and both kept; nothing here relates one to
	 * the other.
	 */
	@SerializedName(value = "id")
	private String id;
	
	@SerializedName(value = "vehicleTypeId")
    private String vehicleTypeId;

	@SerializedName(value = "vehicleModelName")
    private String vehicleModelName;
	
	@SerializedName(value = "label")
    private String label;

	@SerializedName(value = "serviceType")
    private int serviceType;

	/**
	 * The JSON key and the Java field are both spelled mixRentElctricity. Changing the annotation
	 * value would make Gson look for a different key, while renaming only the field and its
	 * accessors leaves parsing unchanged.
	 */
	@SerializedName(value = "mixRentElctricity")
    private double mixRentElctricity;

	@SerializedName(value = "maxMaintenanceMileage")
    private double maxMaintenanceMileage;

	/**
	 * From here on the values are strings, so a number such as 12.5 arrives as the text "12.5",
	 * and a missing key gives null rather than 0. The double fields above instead default to 0.
	 */
	@SerializedName(value = "manufacturer")
    private String manufacturer; // 厂商
    @SerializedName(value = "wheelBase")
    private String wheelBase; // 轴距
    @SerializedName(value = "length")
    private String length; // 车长
    @SerializedName(value = "width")
    private String width; // 车宽
    @SerializedName(value = "height")
    private String height; // 车高
    @SerializedName(value = "weight")
    private String weight; // 总重
    @SerializedName(value = "deadWeight")
    private String deadWeight; // 载重
    @SerializedName(value = "curbWeight")
    private String curbWeight; // 空载重
    /**
     * rentPrice, salePrice and earnest are text as well. Adding two of them needs
     * Double.parseDouble or similar, which throws NullPointerException for a null value and
     * NumberFormatException for non-numeric text.
     */
    @SerializedName(value = "rentPrice")
    private String rentPrice; // 租赁价
    @SerializedName(value = "salePrice")
    private String salePrice; // 售价
    @SerializedName(value = "earnest")
    private String earnest; // 定金
    @SerializedName(value = "maxEnduranceMileage")
    private String maxEnduranceMileage; // 最大续航里程
    @SerializedName(value = "gear")
    private String gear; // 档位
    @SerializedName(value = "maxSpeed")
    private String maxSpeed; // 最大速度

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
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

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getDeadWeight() {
		return deadWeight;
	}

	public void setDeadWeight(String deadWeight) {
		this.deadWeight = deadWeight;
	}

	public String getCurbWeight() {
		return curbWeight;
	}

	public void setCurbWeight(String curbWeight) {
		this.curbWeight = curbWeight;
	}

	public String getRentPrice() {
		return rentPrice;
	}

	public void setRentPrice(String rentPrice) {
		this.rentPrice = rentPrice;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}

	public String getEarnest() {
		return earnest;
	}

	public void setEarnest(String earnest) {
		this.earnest = earnest;
	}

	public String getVehicleTypeId() {
		return vehicleTypeId;
	}

	public void setVehicleTypeId(String vehicleTypeId) {
		this.vehicleTypeId = vehicleTypeId;
	}

	public String getVehicleModelName() {
		return vehicleModelName;
	}

	public void setVehicleModelName(String vehicleModelName) {
		this.vehicleModelName = vehicleModelName;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Returns the double read from mixRentElctricity, or 0.0 if that key was absent.
	 */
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
	 * Unlike maxMaintenanceMileage, which is a double, this mileage value is held as a String.
	 */
	public String getMaxEnduranceMileage() {
		return maxEnduranceMileage;
	}

	public void setMaxEnduranceMileage(String maxEnduranceMileage) {
		this.maxEnduranceMileage = maxEnduranceMileage;
	}

	public String getGear() {
		return gear;
	}

	public void setGear(String gear) {
		this.gear = gear;
	}

	public String getMaxSpeed() {
		return maxSpeed;
	}

	public void setMaxSpeed(String maxSpeed) {
		this.maxSpeed = maxSpeed;
	}
}
