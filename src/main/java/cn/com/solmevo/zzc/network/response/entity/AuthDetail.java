/*
 * User authentication detail holding an integer auth type, an integer status and a review reason
 * text.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户认证详情
 */
public class AuthDetail implements Serializable {

    /**
     * authType is the only field with a setter, so status and reviewedReason keep the values read
     * from JSON.
     */
    @SerializedName(value = "authType")
    private int authType;

    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "reviewedReason")
    private String reviewedReason;

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getStatus() {
        return status;
    }

    public String getReviewedReason() {
        return reviewedReason;
    }
}
