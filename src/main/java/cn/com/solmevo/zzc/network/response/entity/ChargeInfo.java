/*
 * Wallet recharge record with a transaction number, an integer status, a channel string and an
 * amount. All four fields are read-only here.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 钱包充值记录
 */
public class ChargeInfo implements Serializable {

    @SerializedName(value = "transNo")
    private String transNo;

    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "channel")
    private String channel;

    /**
     * amount is a double, so adding several records together can pick up binary rounding error.
     */
    @SerializedName(value = "amount")
    private double amount;

    public String getTransNo() {
        return transNo;
    }

    public int getStatus() {
        return status;
    }

    public String getChannel() {
        return channel;
    }

    public double getAmount() {
        return amount;
    }
}
