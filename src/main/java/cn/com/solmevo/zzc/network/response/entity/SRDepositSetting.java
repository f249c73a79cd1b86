/*
 * Describes a deposit configuration received as JSON: amounts, several integer status flags and a
 * nested list of vehicle types that Gson builds as SRDepositVehicleType objects from the
 * "vehicleModelList" array. Each field is filled from the key in its annotation. Renaming a Java
 * field therefore leaves parsing unchanged, while changing an annotation value changes which JSON
 * key is read. Accessors store and return values as given, with no validation.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 押金列表
 */
public class SRDepositSetting implements Serializable {
	
	@SerializedName(value = "depositSettingId")
	private String depositSettingId;
	
	@SerializedName(value = "orgId")
	private String orgId;

	/**
	 * The numeric serviceType and serviceTypeName are read from separate keys, and nothing here
	 * keeps them consistent with each other.
	 */
	@SerializedName(value = "serviceType")
	private int serviceType;

	@SerializedName(value = "serviceTypeName")
	private String serviceTypeName;

	@SerializedName(value = "frozenDays")
	private int frozenDays;
	
	@SerializedName(value = "status")
	private int status;
	
	@SerializedName(value = "deposit")
	private double deposit;
	
	@SerializedName(value = "balance")
	private double balance;
	
	/**
	 * This is null, not an empty list, when the key is missing or null in the JSON, so callers
	 * must check for null before iterating.
	 */
	@SerializedName(value = "vehicleModelList")
	private List<SRDepositVehicleType> vehicleModelList;
	
	/**
	 * isZero, the credit and whitelist fields and the two statuses below are bare int codes whose
	 * meanings are not defined in this class; a missing key reads as 0.
	 */
	@SerializedName(value = "isZero")
	private int isZero;

	@SerializedName(value = "creditStatus")
	private int creditStatus;

	@SerializedName(value = "creditScore")
	private int creditScore;

	@SerializedName(value = "whitelistStatus")
	private int whitelistStatus;

	/**
	 * 押金状态
	 */
	@SerializedName(value = "depositStatus")
	private int depositStatus;

	/**
	 * 芝麻评分状态
	 */
	@SerializedName(value = "sesameCreditScoreStatus")
	private int sesameCreditScoreStatus;
	
	public String getServiceTypeName() {
		return serviceTypeName;
	}

	public void setServiceTypeName(String serviceTypeName) {
		this.serviceTypeName = serviceTypeName;
	}

	public String getDepositSettingId() {
		return depositSettingId;
	}

	public void setDepositSettingId(String depositSettingId) {
		this.depositSettingId = depositSettingId;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public int getServiceType() {
		return serviceType;
	}

	public void setServiceType(int serviceType) {
		this.serviceType = serviceType;
	}

	public int getFrozenDays() {
		return frozenDays;
	}

	public void setFrozenDays(int frozenDays) {
		this.frozenDays = frozenDays;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public double getDeposit() {
		return deposit;
	}

	public void setDeposit(double deposit) {
		this.deposit = deposit;
	}

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing elements through the
	 * result changes this object.
	 */
	public List<SRDepositVehicleType> getVehicleModelList() {
		return vehicleModelList;
	}

	public void setVehicleModelList(List<SRDepositVehicleType> vehicleModelList) {
		this.vehicleModelList = vehicleModelList;
	}

	/**
	 * The getter is named getIsZero rather than using the isXxx form because the value is an int,
	 * not a boolean.
	 */
	public int getIsZero() {
		return isZero;
	}

	public void setIsZero(int isZero) {
		this.isZero = isZero;
	}

	public int getCreditStatus() {
		return creditStatus;
	}

	public void setCreditStatus(int creditStatus) {
		this.creditStatus = creditStatus;
	}

	public int getCreditScore() {
		return creditScore;
	}

	public void setCreditScore(int creditScore) {
		this.creditScore = creditScore;
	}

	public int getWhitelistStatus() {
		return whitelistStatus;
	}

	public void setWhitelistStatus(int whitelistStatus) {
		this.whitelistStatus = whitelistStatus;
	}

	public int getDepositStatus() {
		return depositStatus;
	}

	public void setDepositStatus(int depositStatus) {
		this.depositStatus = depositStatus;
	}

	public int getSesameCreditScoreStatus() {
		return sesameCreditScoreStatus;
	}

	public void setSesameCreditScoreStatus(int sesameCreditScoreStatus) {
		this.sesameCreditScoreStatus = sesameCreditScoreStatus;
	}
}
