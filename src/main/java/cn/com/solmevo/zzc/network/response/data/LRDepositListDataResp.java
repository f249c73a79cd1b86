/*
 * Data payload listing deposit transactions: Gson fills transLogs from the JSON array of the same
 * name, one LRDepositInfo per element, as an ArrayList.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.LRDepositInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LRDepositListDataResp extends BaseDataResp {

    public ArrayList<LRDepositInfo> getTransLogs() {
        return transLogs;
    }

    public void setTransLogs(ArrayList<LRDepositInfo> transLogs) {
        this.transLogs = transLogs;
    }

    @SerializedName(value = "transLogs")
    private ArrayList<LRDepositInfo> transLogs;
}
