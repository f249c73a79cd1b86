/*
 * Data payload of an activity product reply: Gson fills activityProductList from the JSON array of
 * the same name, one SRServiceProduct per element.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityProductDataResp extends BaseDataResp {

    public List<SRServiceProduct> getActivityProductList() {
        return activityProductList;
    }

    public void setActivityProductList(List<SRServiceProduct> activityProductList) {
        this.activityProductList = activityProductList;
    }

    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName(value = "activityProductList")
    private List<SRServiceProduct> activityProductList;
}
