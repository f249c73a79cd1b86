/*
 * Holds a fare result from JSON: elapsed time, mileage, the time and mileage charges and a total,
 * each copied as received with no computation between them.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 计费
 */
public class SRTravelPrice implements Serializable {

	/**
	 * time is a long, so Gson fails on a JSON value with a fractional part such as 1.5, while the
	 * amount fields below accept decimals.
	 */
	@SerializedName(value = "time")
	private long time;
	
	@SerializedName(value = "mileage")
	private double mileage;
	
	@SerializedName(value = "timePrice")
	private double timePrice;

	@SerializedName(value = "mileagePrice")
	private double mileagePrice;
	
	@SerializedName(value = "totalAmount")
	private double totalAmount;

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public double getMileage() {
		return mileage;
	}

	public void setMileage(double mileage) {
		this.mileage = mileage;
	}

	public double getTimePrice() {
		return timePrice;
	}

	public void setTimePrice(double timePrice) {
		this.timePrice = timePrice;
	}

	public double getMileagePrice() {
		return mileagePrice;
	}

	public void setMileagePrice(double mileagePrice) {
		this.mileagePrice = mileagePrice;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}
}
