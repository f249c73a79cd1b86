/*
 * Holds a service package offer parsed from JSON, plus two boolean flags without @SerializedName
 * annotations that are set and read through setSelect/isSelect and setRelet/isRelet. Prices and
 * fees are doubles read from their annotated keys. The package name and description come from
 * productName and productDesc, while the Java fields are named prodName and prodDesc. Gson builds
 * the list of activity images from RedPacketPicInfo entries.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SRServiceProduct implements Serializable {
	
	/**
	 * serviceProductId and productId come from different keys and are stored separately; neither
	 * is derived from the other.
	 */
	@SerializedName(value = "serviceProductId")
    private String serviceProductId;
	
	@SerializedName(value = "effectiveDate")
	private String effectiveDate;
	
	/**
	 * 套餐名称
	 */
	
	@SerializedName(value = "productName")
	private String prodName;
	
	/**
	 * 过期时间
	 */
	@SerializedName(value = "expireDate")
	private String expireDate;
	
	/**
	 * 套餐描述
	 */
	@SerializedName(value = "productDesc")
	private String prodDesc;
	
	/**
	 * 套餐价格
	 */
	@SerializedName(value = "serviceProductPrice")
	private double serviceProductPrice;
	
	/**
	 * 单价时间
	 */
	@SerializedName(value = "timePrice")
	private double timePrice;
	
	/**
	 * 单价里程
	 */
	@SerializedName(value = "mileagePrice")
	private double mileagePrice;
	
	/**
	 * 等待费用
	 */
	@SerializedName(value = "waitTime")
	private double waitTime;
	
	/**
	 * 周期固定费用
	 */
	@SerializedName(value = "periodFixedFee")
	private double periodFixedFee;
	
	/**
	 * Starts false. Having no annotation, it is matched under a default Gson setup only by a JSON
	 * key literally named isSelect, so it normally changes only through setSelect.
	 */
	private boolean isSelect = false;
	
	private boolean isRelet = false;
	
	/**
	 * 套餐id
	 */
	@SerializedName(value = "productId")
	private String productId;

	/**
	 * 活动图片
	 */
	@SerializedName(value = "activityImg")
	private List<RedPacketPicInfo> activityImg;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * The boolean accessors use the is/set form, so bean-style introspection sees properties named
	 * select and relet.
	 */
	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public boolean isRelet() {
		return isRelet;
	}

	public void setRelet(boolean isRelet) {
		this.isRelet = isRelet;
	}

	public String getServiceProductId() {
		return serviceProductId;
	}

	public void setServiceProductId(String serviceProductId) {
		this.serviceProductId = serviceProductId;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * This getter sits apart from its setter further down; both work on prodName, which is filled
	 * from "productName".
	 */
	public String getProdName() {
		return prodName;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}
	
	public String getProdDesc() {
		return prodDesc;
	}

	public void setProdDesc(String prodDesc) {
		this.prodDesc = prodDesc;
	}

	public double getServiceProductPrice() {
		return serviceProductPrice;
	}

	public void setServiceProductPrice(double serviceProductPrice) {
		this.serviceProductPrice = serviceProductPrice;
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

	public double getWaitTime() {
		return waitTime;
	}

	public void setWaitTime(double waitTime) {
		this.waitTime = waitTime;
	}

	public double getPeriodFixedFee() {
		return periodFixedFee;
	}

	public void setPeriodFixedFee(double periodFixedFee) {
		this.periodFixedFee = periodFixedFee;
	}

	/**
	 * Returns the stored list itself, or null when "activityImg" was absent.
	 */
	public List<RedPacketPicInfo> getActivityImg() {
		return activityImg;
	}

	public void setActivityImg(List<RedPacketPicInfo> activityImg) {
		this.activityImg = activityImg;
	}
}
