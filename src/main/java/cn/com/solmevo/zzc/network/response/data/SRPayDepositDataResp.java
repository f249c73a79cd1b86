/*
 * Data payload of a deposit payment reply carrying one transNo string from the JSON key of that
 * name.
 */
package cn.com.solmevo.zzc.network.response.data;

import com.google.gson.annotations.SerializedName;

public class SRPayDepositDataResp extends BaseDataResp {

    public String getTransNo() {
        return transNo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    @SerializedName(value = "transNo")
    private String transNo;
}
