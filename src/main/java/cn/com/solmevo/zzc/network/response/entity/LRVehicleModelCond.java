/*
 * Vehicle model filter condition made of a key, a display name, a list of LRConditionItem options
 * and a selection flag. LRVehicleModelForm.getConds() collects these conditions for a model query.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 车型筛选条件
 */
public class LRVehicleModelCond implements Serializable {

    @SerializedName(value = "key")
    private String key;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "condItem")
    private List<LRConditionItem> condItem;

    @SerializedName(value = "select")
    private boolean select;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public List<LRConditionItem> getCondItem() {
        return condItem;
    }

    /**
     * setCondItem replaces the whole list reference, so the options can be swapped while the key
     * and name stay the same.
     */
    public void setCondItem(List<LRConditionItem> condItem) {
        this.condItem = condItem;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
