/*
 * Settlement plan for a vehicle model with an id and a first payment amount held as a double. Both
 * are read-only.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 车型结算方案
 */
public class LRSettlementInfo implements Serializable {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "firstPay")
    private double firstPay;

    public String getId() {
        return id;
    }

    public double getFirstPay() {
        return firstPay;
    }
}
