/*
 * Data payload holding ChargeInfo entries that Gson reads from the JSON array "list"; they are
 * exposed as a concrete ArrayList.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.ChargeInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChargeListDataResp extends BaseDataResp {

    public ArrayList<ChargeInfo> getList() {
        return list;
    }

    public void setList(ArrayList<ChargeInfo> list) {
        this.list = list;
    }

    @SerializedName(value = "list")
    private ArrayList<ChargeInfo> list;
}
