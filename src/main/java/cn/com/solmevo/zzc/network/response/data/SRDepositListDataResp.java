/*
 * Data payload listing deposit records: Gson fills depositRecord from the JSON array of that name
 * with SRDepositInfo elements, exposed as an ArrayList that stays null if the key is missing.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRDepositInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SRDepositListDataResp extends BaseDataResp {

    public ArrayList<SRDepositInfo> getDepositRecord() {
        return depositRecord;
    }

    public void setDepositRecord(ArrayList<SRDepositInfo> depositRecord) {
        this.depositRecord = depositRecord;
    }

    @SerializedName(value = "depositRecord")
    private ArrayList<SRDepositInfo> depositRecord;
}
