/*
 * Holds one SRTravelBillInfo that Gson reads from the travelBillInfo key. The setter allows
 * building or replacing it by hand, and nothing validates the value.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRTravelBillInfo;

import com.google.gson.annotations.SerializedName;

/**
 * Function: 出行账单
 */

public class SRTravelBillDataResp extends BaseDataResp {

    @SerializedName(value = "travelBillInfo")
    private SRTravelBillInfo travelBillInfo;

    public SRTravelBillInfo getTravelBillInfo() {
        return travelBillInfo;
    }

    public void setTravelBillInfo(SRTravelBillInfo travelBillInfo) {
        this.travelBillInfo = travelBillInfo;
    }
}
