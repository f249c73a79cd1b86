/*
 * Data payload carrying a user's deposit detail: Gson decodes the JSON object "userDeposit" into
 * an SRDepositDetail, left null when the reply omits it.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRDepositDetail;

import com.google.gson.annotations.SerializedName;

public class SRDepositDetailDataResp extends BaseDataResp {

    public SRDepositDetail getUserDeposit() {
        return userDeposit;
    }

    public void setUserDeposit(SRDepositDetail userDeposit) {
        this.userDeposit = userDeposit;
    }

    @SerializedName(value = "userDeposit")
    private SRDepositDetail userDeposit;
}
