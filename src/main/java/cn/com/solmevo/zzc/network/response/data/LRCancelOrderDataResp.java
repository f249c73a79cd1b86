/*
 * Data payload of a cancel order reply that holds the integer cancelStatus; a missing key leaves
 * it at 0.
 */
package cn.com.solmevo.zzc.network.response.data;

import com.google.gson.annotations.SerializedName;

public class LRCancelOrderDataResp extends BaseDataResp {

    public int getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(int cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    @SerializedName(value = "cancelStatus")
    private int cancelStatus;
}
