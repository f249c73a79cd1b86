/*
 * Data payload with one string, depositRule, which Gson reads from the same-named JSON key and
 * leaves null when absent.
 */
package cn.com.solmevo.zzc.network.response.data;

import com.google.gson.annotations.SerializedName;

public class SRDepositProDataResp extends BaseDataResp {

    public String getDepositRule() {
        return depositRule;
    }

    public void setDepositRule(String depositRule) {
        this.depositRule = depositRule;
    }

    @SerializedName(value = "depositRule")
    private String depositRule;
}
