/*
 * Models one charge line of a travel bill. It links a bill, a work order and a work order line by
 * id, names the pricing rule and price record used, and carries quantity, unit price and line
 * total. All three amounts are read directly from the response, and totalAmountLine is never
 * computed from qty and unitPrice here. Any check that the total equals quantity times price, e.g.
 * 2.5 × 4.0 = 10.0, must be done by the caller.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 出行费用
 */
public class SRTravelBillLine implements Serializable {

	/**
	 * 出行订单收费ID
	 */
	@SerializedName(value = "travelBillLineId")
	private String travelBillLineId;
	/**
	 * 服务项目类型
	 */
	@SerializedName(value = "serviceItemType")
	private int serviceItemType;
	/**
	 * 服务工单ID
	 */
	@SerializedName(value = "travelWorkOrderId")
	private String travelWorkOrderId;
	/**
	 * 服务工单明细ID
	 */
	@SerializedName(value = "travelWorkOrderLineId")
	private String travelWorkOrderLineId;
	/**
	 * 收费规则
	 */
	@SerializedName(value = "valuationRule")
	private int valuationRule;
	/**
	 * 价格ID
	 */
	@SerializedName(value = "valuationId")
	private String valuationId;
	/***
	 * 数量
	 */
	@SerializedName(value = "qty")
	private double qty;
	/**
	 * 单价
	 */
	@SerializedName(value = "unitPrice")
	private double unitPrice;
	/**
	 * 总金额
	 */
	@SerializedName(value = "totalAmountLine")
	private double totalAmountLine;

	/**
	 * The parent bill id is read from "travelBillId", the same key name SRTravelBillQtyBO reads,
	 * so the two types can be joined on equal id strings.
	 */
	@SerializedName(value = "travelBillId")
	private String travelBillId;

	public String getTravelBillLineId() {
		return travelBillLineId;
	}

	public void setTravelBillLineId(String travelBillLineId) {
		this.travelBillLineId = travelBillLineId;
	}

	/**
	 * Returns an int here, while SRTravelBillQtyBO stores the same-named key as a String.
	 * Comparing the two needs a conversion, e.g. String.valueOf(3) to match "3".
	 */
	public int getServiceItemType() {
		return serviceItemType;
	}

	public void setServiceItemType(int serviceItemType) {
		this.serviceItemType = serviceItemType;
	}

	public String getTravelWorkOrderId() {
		return travelWorkOrderId;
	}

	public void setTravelWorkOrderId(String travelWorkOrderId) {
		this.travelWorkOrderId = travelWorkOrderId;
	}

	public String getTravelWorkOrderLineId() {
		return travelWorkOrderLineId;
	}

	public void setTravelWorkOrderLineId(String travelWorkOrderLineId) {
		this.travelWorkOrderLineId = travelWorkOrderLineId;
	}


	public int getValuationRule() {
		return valuationRule;
	}

	public void setValuationRule(int valuationRule) {
		this.valuationRule = valuationRule;
	}

	public String getValuationId() {
		return valuationId;
	}

	public void setValuationId(String valuationId) {
		this.valuationId = valuationId;
	}

	public double getQty() {
		return qty;
	}

	public void setQty(double qty) {
		this.qty = qty;
	}

	public double getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(double unitPrice) {
		this.unitPrice = unitPrice;
	}

	public double getTotalAmountLine() {
		return totalAmountLine;
	}

	public void setTotalAmountLine(double totalAmountLine) {
		this.totalAmountLine = totalAmountLine;
	}

	public String getTravelBillId() {
		return travelBillId;
	}

	public void setTravelBillId(String travelBillId) {
		this.travelBillId = travelBillId;
	}
}
