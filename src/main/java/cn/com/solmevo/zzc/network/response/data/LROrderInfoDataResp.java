/*
 * Data payload for one booking form: Gson decodes the JSON object "applyFormInfo" into an
 * SRBookingOrderInfo, which is null if the reply omits it.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRBookingOrderInfo;

import com.google.gson.annotations.SerializedName;

public class LROrderInfoDataResp extends BaseDataResp {

    public SRBookingOrderInfo getApplyFormInfo() {
        return applyFormInfo;
    }

    public void setApplyFormInfo(SRBookingOrderInfo applyFormInfo) {
        this.applyFormInfo = applyFormInfo;
    }

    @SerializedName(value = "applyFormInfo")
    private SRBookingOrderInfo applyFormInfo;
}
