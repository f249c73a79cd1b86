/*
 * Carries the SRServiceOrder items that Gson reads from the serviceOrderList key. A missing key
 * leaves the list null rather than empty, so callers should check it before iterating.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Function: 业务订单列表
 */

public class SRServiceOrderListDataResp extends BaseDataResp {

    @SerializedName(value = "serviceOrderList")
    private List<SRServiceOrder> serviceOrderList;

    public List<SRServiceOrder> getServiceOrderList() {
        return serviceOrderList;
    }

    public void setServiceOrderList(List<SRServiceOrder> serviceOrderList) {
        this.serviceOrderList = serviceOrderList;
    }
}
