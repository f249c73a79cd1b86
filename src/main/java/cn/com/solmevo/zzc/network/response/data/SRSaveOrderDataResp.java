/*
 * Holds the Gson-mapped response data for an order: order, bill, contract and service-order ids,
 * price and ratio figures, a wait time, and one nested SRTravelPrice. Gson fills each field from
 * the JSON key named in its @SerializedName. A key missing from the response leaves its field at
 * the Java default, which is null for strings and objects and 0 for numbers. Getters and setters
 * only read and write those fields; nothing here computes or checks a value.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRTravelPrice;

import com.google.gson.annotations.SerializedName;

public class SRSaveOrderDataResp extends BaseDataResp {

    @SerializedName(value = "orderId")
    private String orderId;

    /**
     * Kept as double, so money arrives as binary floating point, and a missing key reads the same
     * as a real 0.0.
     */
    @SerializedName(value = "totalPrice")
    private double totalPrice;

    /**
     * A long whose unit this class does not fix; it reads as 0 when the key is absent.
     */
    @SerializedName(value = "waitPayTime")
    private long waitPayTime;

    @SerializedName(value = "travelPrice")
    private SRTravelPrice travelPrice;

    /**
     * The JSON key payBillId differs from the field name. The annotation, not the name, decides
     * the mapping, so the key text must match what the server sends.
     */
    @SerializedName(value = "payBillId")
    private String billId;

    @SerializedName(value = "mileagePrice")
    private double mileagePrice;

    @SerializedName(value = "mileageRatio")
    private double mileageRatio;

    @SerializedName(value = "serviceOrderId")
    private String serviceOrderId;

    @SerializedName(value = "contractId")
    private String contractId;

    @SerializedName(value = "timeRatio")
    private double timeRatio;

    @SerializedName(value = "contractBillId")
    private String contractBillId;

    /**
     * Returns null when the response had no travelPrice object, so callers must check before
     * reading from it.
     */
    public SRTravelPrice getTravelPrice() {
        return travelPrice;
    }

    public void setTravelPrice(SRTravelPrice travelPrice) {
        this.travelPrice = travelPrice;
    }

    public double getTimeRatio() {
        return timeRatio;
    }

    public void setTimeRatio(double timeRatio) {
        this.timeRatio = timeRatio;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public long getWaitPayTime() {
        return waitPayTime;
    }

    public void setWaitPayTime(long waitPayTime) {
        this.waitPayTime = waitPayTime;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public double getMileagePrice() {
        return mileagePrice;
    }

    public void setMileagePrice(double mileagePrice) {
        this.mileagePrice = mileagePrice;
    }

    public String getContractBillId() {
        return contractBillId;
    }

    public void setContractBillId(String contractBillId) {
        this.contractBillId = contractBillId;
    }

    public double getMileageRatio() {
        return mileageRatio;
    }

    public void setMileageRatio(double mileageRatio) {
        this.mileageRatio = mileageRatio;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }
}
