/*
 * Holds one quantity record for a travel bill: the raw quantity, a ratio, a valid quantity and a
 * quantity type code, tied to a bill and a work order line by id strings. Every value is stored as
 * parsed and returned unchanged. validQty is a separate field and is never derived from qty and
 * ratio in this class.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SRTravelBillQtyBO implements Serializable {
	/**
	 * 服务订单收费ID
	 */
	@SerializedName(value = "travelBillId")
	private String travelBillId;
	/**
	 * 服务工单明细ID
	 */
	@SerializedName(value = "travelWorkOrderLineId")
	private String travelWorkOrderLineId;
	/**
	 * 服务项目类型 
	 */
	@SerializedName(value = "serviceItemType")
	private String serviceItemType;
	/**
	 * 数量类型
	 */
	@SerializedName(value = "qtyType")
	private int qtyType;
	/**
	 * 数量
	 */
	@SerializedName(value = "qty")
	private double qty;
	/**
	 * 比例
	 */
	@SerializedName(value = "ratio")
	private double ratio;
	/**
	 * 有效数量
	 */
	@SerializedName(value = "validQty")
	private double validQty;
	public String getTravelBillId() {
		return travelBillId;
	}
	public void setTravelBillId(String travelBillId) {
		this.travelBillId = travelBillId;
	}
	public String getTravelWorkOrderLineId() {
		return travelWorkOrderLineId;
	}
	public void setTravelWorkOrderLineId(String travelWorkOrderLineId) {
		this.travelWorkOrderLineId = travelWorkOrderLineId;
	}
	/**
	 * serviceItemType is a String here, so Gson stores a numeric JSON value as its text form, and
	 * a missing key gives null.
	 */
	public String getServiceItemType() {
		return serviceItemType;
	}
	public void setServiceItemType(String serviceItemType) {
		this.serviceItemType = serviceItemType;
	}
	public int getQtyType() {
		return qtyType;
	}
	public void setQtyType(int qtyType) {
		this.qtyType = qtyType;
	}
	public double getQty() {
		return qty;
	}
	public void setQty(double qty) {
		this.qty = qty;
	}
	public double getRatio() {
		return ratio;
	}
	public void setRatio(double ratio) {
		this.ratio = ratio;
	}
	public double getValidQty() {
		return validQty;
	}
	public void setValidQty(double validQty) {
		this.validQty = validQty;
	}

	
}
