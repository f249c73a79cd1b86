/*
 * Trip bill with an id, an integer payment status, a payment amount and a list of SRAddServiceItem
 * entries.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 行程账单
 */
public class SRTravelBillInfo implements Serializable {

    @SerializedName(value = "billId")
    private String billId;

    @SerializedName(value = "paymentStatus")
    private int paymentStatus;

    /**
     * paymentAmount is stored as received. It is not summed here from the itemTotalAmount values
     * of the service items.
     */
    @SerializedName(value = "paymentAmount")
    private double paymentAmount;

    @SerializedName(value = "serviceItems")
    private List<SRAddServiceItem> serviceItems;

    public String getBillId() {
        return billId;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public List<SRAddServiceItem> getServiceItems() {
        return serviceItems;
    }
}
