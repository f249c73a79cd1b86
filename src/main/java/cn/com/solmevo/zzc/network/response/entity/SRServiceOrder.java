/*
 * Represents a service order response: ids for the order, its bill and its work order, int order
 * and bill statuses, time strings, two nested station objects, a vehicle object and a list of bill
 * items. Gson builds the nested objects and the list recursively from the keys named in the
 * annotations. Two fields have names that differ from their JSON keys, so a search by key must use
 * the annotation values rather than the field names.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 租车服务订单
 */
public class SRServiceOrder implements Serializable {

	@SerializedName(value = "serviceOrderId")
    private String serviceOrderId;

	@SerializedName(value = "serviceOrderNo")
    private String serviceOrderNo;
	
	@SerializedName(value = "billId")
	private String billId;

	@SerializedName(value = "workOrderId")
    private String workOrderId;
	
	/**
	 * Order status and bill status are independent int codes read from separate keys; a missing
	 * key reads as 0.
	 */
	@SerializedName(value = "orderStatus")
    private int orderStatus;
	
	@SerializedName(value = "billStatus")
    private int billStatus;
	
	/**
	 * All timestamps stay as raw strings. No parsing is done here, and nothing checks the order of
	 * orderTime, leaveTime, arriveTime and expectEndTime.
	 */
	@SerializedName(value = "orderTime")
    private String orderTime;

	@SerializedName(value = "leaveTime")
    private String leaveTime;

	/**
	 * Read from the key "arrivalTime" although the field and accessors say arriveTime; Gson
	 * matches only the annotation value.
	 */
	@SerializedName(value = "arrivalTime")
    private String arriveTime;
	
	/**
	 * Origin and destination are separate SRStation instances, each null if its key is missing or
	 * null in the JSON.
	 */
	@SerializedName(value = "originalStation")
    private SRStation originalStation;

	@SerializedName(value = "destinationStation")
    private SRStation destinationStation;
	
	@SerializedName(value = "expectEndTime")
    private String expectEndTime;
	
	@SerializedName(value = "vehicle")
    private Vehicle vehicle;

	@SerializedName(value = "itemName")
    private String itemName;

	@SerializedName(value = "serviceTypeName")
	private String serviceTypeName;

	/**
	 * The list comes from the JSON key "items", not "travelBill", and is null when that key is
	 * absent.
	 */
	@SerializedName(value = "items")
	private List<SRTravelBillInfo> travelBill;

	public String getBillId() {
		return billId;
	}

	public void setBillId(String billId) {
		this.billId = billId;
	}

	public String getWorkOrderId() {
		return workOrderId;
	}

	public void setWorkOrderId(String workOrderId) {
		this.workOrderId = workOrderId;
	}

	public String getServiceTypeName() {
		return serviceTypeName;
	}

	public void setServiceTypeName(String serviceTypeName) {
		this.serviceTypeName = serviceTypeName;
	}

	/**
	 * Hands back the stored list reference, so changes made to it are visible through this order.
	 */
	public List<SRTravelBillInfo> getTravelBill() {
		return travelBill;
	}

	public void setTravelBill(List<SRTravelBillInfo> travelBill) {
		this.travelBill = travelBill;
	}

	public String getServiceOrderNo() {
		return serviceOrderNo;
	}

	public void setServiceOrderNo(String serviceOrderNo) {
		this.serviceOrderNo = serviceOrderNo;
	}

	public int getBillStatus() {
		return billStatus;
	}

	public void setBillStatus(int billStatus) {
		this.billStatus = billStatus;
	}

	public String getServiceOrderId() {
		return serviceOrderId;
	}

	public void setServiceOrderId(String serviceOrderId) {
		this.serviceOrderId = serviceOrderId;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public String getLeaveTime() {
		return leaveTime;
	}

	public void setLeaveTime(String leaveTime) {
		this.leaveTime = leaveTime;
	}

	/**
	 * Returns the value parsed from "arrivalTime".
	 */
	public String getArriveTime() {
		return arriveTime;
	}

	public void setArriveTime(String arriveTime) {
		this.arriveTime = arriveTime;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public SRStation getOriginalStation() {
		return originalStation;
	}

	public void setOriginalStation(SRStation originalStation) {
		this.originalStation = originalStation;
	}

	public SRStation getDestinationStation() {
		return destinationStation;
	}

	public void setDestinationStation(SRStation destinationStation) {
		this.destinationStation = destinationStation;
	}

	public Vehicle getVehicle() {
		return vehicle;
	}

	public void setVehicle(Vehicle vehicle) {
		this.vehicle = vehicle;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getExpectEndTime() {
		return expectEndTime;
	}

	public void setExpectEndTime(String expectEndTime) {
		this.expectEndTime = expectEndTime;
	}
}
