/*
 * Deposit payment record with a transaction id, a pay number, an integer pay status, a channel and
 * a money amount. All of them are read-only once parsed.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 长租保证金支付记录
 */
public class LRDepositInfo implements Serializable {

    @SerializedName(value = "transactionId")
    private String transactionId;

    @SerializedName(value = "payNo")
    private String payNo;

    @SerializedName(value = "payStatus")
    private int payStatus;

    @SerializedName(value = "channel")
    private String channel;

    /**
     * money is held as a double, while the amount in ReChargeForm is a String.
     */
    @SerializedName(value = "money")
    private double money;

    public String getTransactionId() {
        return transactionId;
    }

    public String getPayNo() {
        return payNo;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getChannel() {
        return channel;
    }

    public double getMoney() {
        return money;
    }
}
