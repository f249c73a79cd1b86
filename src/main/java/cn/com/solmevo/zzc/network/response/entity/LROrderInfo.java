/*
 * Order summary with an id, an order number, an integer status and two long timestamps.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 长租订单
 */
public class LROrderInfo implements Serializable {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "orderNo")
    private String orderNo;

    @SerializedName(value = "status")
    private int status;

    /**
     * createdTime and expetedTime are longs and are 0 when missing from the JSON.
     */
    @SerializedName(value = "createdTime")
    private long createdTime;

    @SerializedName(value = "expetedTime")
    private long expetedTime;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getExpetedTime() {
        return expetedTime;
    }
}
