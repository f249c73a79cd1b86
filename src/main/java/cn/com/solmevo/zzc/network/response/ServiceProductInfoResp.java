/*
 * Wraps a single service product reply; Gson maps the JSON "data" object to a
 * ServiceProductInfoDataResp next to the fields inherited from CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.ServiceProductInfoDataResp;

import com.google.gson.annotations.SerializedName;

public class ServiceProductInfoResp extends CommonResp {
    private static final long serialVersionUID = 1L;

    public ServiceProductInfoDataResp getData() {
        return data;
    }

    public void setData(ServiceProductInfoDataResp data) {
        this.data = data;
    }

    @SerializedName(value = "data")
    private ServiceProductInfoDataResp data;
}
