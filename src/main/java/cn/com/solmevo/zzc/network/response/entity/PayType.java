/*
 * Payment method with integer resName and resIcon values read from JSON. The RechargeType enum has
 * the same pair of fields.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 支付方式
 */
public class PayType implements Serializable {

    @SerializedName(value = "resName")
    private int resName;

    @SerializedName(value = "resIcon")
    private int resIcon;

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }
}
