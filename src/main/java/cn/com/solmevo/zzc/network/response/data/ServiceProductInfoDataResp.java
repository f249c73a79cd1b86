/*
 * Holds one SRServiceProduct read from the serviceOrderInfo key, the same key that
 * SRServiceOrderDataResp maps to an SRServiceOrder. The class chosen for parsing decides how that
 * object is read.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;

import com.google.gson.annotations.SerializedName;

public class ServiceProductInfoDataResp extends BaseDataResp {

    @SerializedName(value = "serviceOrderInfo")
    private SRServiceProduct serviceOrderInfo;

    public SRServiceProduct getServiceOrderInfo() {
        return serviceOrderInfo;
    }

    public void setServiceOrderInfo(SRServiceProduct serviceOrderInfo) {
        this.serviceOrderInfo = serviceOrderInfo;
    }
}
