/*
 * Data payload listing booking orders: Gson decodes the JSON array "applyForms" into
 * SRBookingOrderInfo objects, the same entity type LROrderInfoDataResp uses for a single form.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRBookingOrderInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LRBookingOrderListDataResp extends BaseDataResp {

    public List<SRBookingOrderInfo> getApplyForms() {
        return applyForms;
    }

    public void setApplyForms(List<SRBookingOrderInfo> applyForms) {
        this.applyForms = applyForms;
    }

    @SerializedName(value = "applyForms")
    private List<SRBookingOrderInfo> applyForms;

}
