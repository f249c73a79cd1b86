/*
 * Data payload of a service order list reply that holds SRServiceOrder entries decoded by Gson.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SRAOrderListDataResp extends BaseDataResp {

    public List<SRServiceOrder> getServiceOrderList() {
        return serviceOrderList;
    }

    public void setServiceOrderList(List<SRServiceOrder> serviceOrderList) {
        this.serviceOrderList = serviceOrderList;
    }

    /**
     * The JSON key is "orderStatusList", not the field name, so the array under that key fills
     * serviceOrderList.
     */
    @SerializedName(value = "orderStatusList")
    private List<SRServiceOrder> serviceOrderList;
}
