/*
 * Holds the SRStation list that Gson reads from the stationList key. The getter returns the stored
 * list itself, so changes made through it show up in this object.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRStation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Function:查询网点列表
 */

public class SRStationListDataResp extends BaseDataResp {

    @SerializedName(value = "stationList")
    private List<SRStation> stationList;

    public List<SRStation> getStationList() {
        return stationList;
    }

    public void setStationList(List<SRStation> stationList) {
        this.stationList = stationList;
    }
}
