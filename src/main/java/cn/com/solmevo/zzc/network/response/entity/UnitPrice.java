/*
 * Holds one price together with two int codes, appIdentity and itemType, as parsed from JSON.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnitPrice implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible changes such
	 * as adding a field, unlike the value the JVM would otherwise compute from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "appIdentity")
	private int appIdentity;

	@SerializedName(value = "price")
	private double price;

	@SerializedName(value = "itemType")
	private int itemType;

	public int getAppIdentity() {
		return appIdentity;
	}

	public void setAppIdentity(int appIdentity) {
		this.appIdentity = appIdentity;
	}

	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

}
