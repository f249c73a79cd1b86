/*
 * Service item on a trip bill with an integer item type, a name, a quantity, a unit price and an
 * item total.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 行程账单的服务项
 */
public class SRAddServiceItem implements Serializable {

    @SerializedName(value = "itemType")
    private int itemType;

    @SerializedName(value = "itemName")
    private String itemName;

    @SerializedName(value = "qty")
    private double qty;

    @SerializedName(value = "price")
    private double price;

    /**
     * itemTotalAmount is read as given and not computed here. With qty 2 and price 15.5, nothing
     * checks that it equals 31.0.
     */
    @SerializedName(value = "itemTotalAmount")
    private double itemTotalAmount;

    public int getItemType() {
        return itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public double getQty() {
        return qty;
    }

    public double getPrice() {
        return price;
    }

    public double getItemTotalAmount() {
        return itemTotalAmount;
    }
}
