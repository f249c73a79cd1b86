/*
 * Wraps the reply of a service product list request: Gson fills the inherited CommonResp fields
 * and decodes the JSON "data" object into an SRServiceProductListDataResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.SRServiceProductListDataResp;

import com.google.gson.annotations.SerializedName;

public class SRServiceProductListResp extends CommonResp {
    private static final long serialVersionUID = 1L;

    public SRServiceProductListDataResp getData() {
        return data;
    }

    public void setData(SRServiceProductListDataResp data) {
        this.data = data;
    }

    @SerializedName(value = "data")
    private SRServiceProductListDataResp data;
}
