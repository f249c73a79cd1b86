/*
 * Data payload of an order list reply: Gson reads the JSON array "listInfo" into LROrderInfo
 * objects, leaving the list null when the key is absent.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.LROrderInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LROrderListDataResp extends BaseDataResp {

    public List<LROrderInfo> getListInfo() {
        return listInfo;
    }

    public void setListInfo(List<LROrderInfo> listInfo) {
        this.listInfo = listInfo;
    }

    @SerializedName(value = "listInfo")
    private List<LROrderInfo> listInfo;
}
