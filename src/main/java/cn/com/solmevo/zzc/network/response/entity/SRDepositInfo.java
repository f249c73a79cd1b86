/*
 * Holds one deposit record read from a JSON response. Gson fills each private field from the key
 * named in its @SerializedName annotation, and the getters and setters read and replace values
 * without checks or conversion. No serialVersionUID is declared, so the JVM derives one from the
 * class shape, and adding, removing or retyping a field makes earlier serialized instances
 * unreadable.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SRDepositInfo implements Serializable{

	/**
	 * Type and status codes are bare ints with no range check here. A key absent from the JSON
	 * leaves the field at 0, which cannot be told apart from an explicit 0.
	 */
	@SerializedName(value = "depositType")
	private int depositType;
	
	@SerializedName(value = "depositRecordId")
	private String depositRecordId;
	
	/**
	 * The time stays as the raw string from the response; nothing in this class parses it or
	 * applies a time zone.
	 */
	@SerializedName(value = "depositTime")
	private String depositTime;
	
	/**
	 * The amount is a double, so summing several records can show binary rounding, e.g. 0.1 + 0.2
	 * gives 0.30000000000000004.
	 */
	@SerializedName(value = "deposit")
	private double deposit;
	
	@SerializedName(value = "media")
	private String media;
	
	@SerializedName(value = "depositStatus")
	private int depositStatus;
	
	@SerializedName(value = "orgId")
	private String orgId;
	
	@SerializedName(value = "orgName")
	private String orgName;
	
	@SerializedName(value = "userId")
	private String userId;
	
	@SerializedName(value = "userName")
	private String userName;
	
	@SerializedName(value = "realName")
	private String realName;

	public int getDepositType() {
		return depositType;
	}

	public void setDepositType(int depositType) {
		this.depositType = depositType;
	}

	public String getDepositRecordId() {
		return depositRecordId;
	}

	public void setDepositRecordId(String depositRecordId) {
		this.depositRecordId = depositRecordId;
	}

	public String getDepositTime() {
		return depositTime;
	}

	public void setDepositTime(String depositTime) {
		this.depositTime = depositTime;
	}

	public double getDeposit() {
		return deposit;
	}

	public void setDeposit(double deposit) {
		this.deposit = deposit;
	}

	public String getMedia() {
		return media;
	}

	public void setMedia(String media) {
		this.media = media;
	}

	public int getDepositStatus() {
		return depositStatus;
	}

	public void setDepositStatus(int depositStatus) {
		this.depositStatus = depositStatus;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}
	
}
