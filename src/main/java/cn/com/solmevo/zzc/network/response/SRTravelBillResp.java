/*
 * Models a travel bill reply: Gson reads the JSON "data" member into an SRTravelBillDataResp, and
 * getData returns it, or null when the reply has no such key.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRTravelBillDataResp;

import com.google.gson.annotations.SerializedName;

public class SRTravelBillResp extends CommonResp {
    private static final long serialVersionUID = 1L;

    public SRTravelBillDataResp getData() {
        return data;
    }

    public void setData(SRTravelBillDataResp data) {
        this.data = data;
    }

    @SerializedName(value = "data")
    private SRTravelBillDataResp data;
}
