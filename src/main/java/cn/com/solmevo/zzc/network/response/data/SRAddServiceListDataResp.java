/*
 * Data payload listing additional services: Gson fills additionalServiceList from the JSON array
 * of that name, one SRAddService per element, as a concrete ArrayList.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRAddService;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SRAddServiceListDataResp extends BaseDataResp {

    public ArrayList<SRAddService> getAdditionalServiceList() {
        return additionalServiceList;
    }

    public void setAdditionalServiceList(ArrayList<SRAddService> additionalServiceList) {
        this.additionalServiceList = additionalServiceList;
    }

    /**
     * Null when the key is absent, so callers that iterate it must check first.
     */
    @SerializedName(value = "additionalServiceList")
    private ArrayList<SRAddService> additionalServiceList;

}
