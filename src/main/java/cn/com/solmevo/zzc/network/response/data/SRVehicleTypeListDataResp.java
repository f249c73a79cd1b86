/*
 * Holds a list of SRServiceType items. Gson fills it from the listServiceTypeVO key, which differs
 * from the field name, so only the annotation keeps the mapping working.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRServiceType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Function: 车辆类型列表
 */

public class SRVehicleTypeListDataResp extends BaseDataResp {

    @SerializedName(value = "listServiceTypeVO")
    private List<SRServiceType> listServiceType;

    public List<SRServiceType> getListServiceType() {
        return listServiceType;
    }

    public void setListServiceType(List<SRServiceType> listServiceType) {
        this.listServiceType = listServiceType;
    }
}
