/*
 * Wraps a single SRServiceOrder that Gson reads from the serviceOrderInfo key; the getter returns
 * null when the response carries no such object.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;

import com.google.gson.annotations.SerializedName;

public class SRServiceOrderDataResp extends BaseDataResp {

    @SerializedName(value = "serviceOrderInfo")
    private SRServiceOrder serviceOrderInfo;

    public SRServiceOrder getServiceOrderInfo() {
        return serviceOrderInfo;
    }

    public void setServiceOrderInfo(SRServiceOrder serviceOrderInfo) {
        this.serviceOrderInfo = serviceOrderInfo;
    }

}
