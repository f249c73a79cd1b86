/*
 * Represents a province node with an ID, a name and a list of City children, as read from JSON by
 * Gson. It also carries a selection flag that the JSON keys do not describe.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 省
 */
public class Province implements Serializable {
    @SerializedName(value = "id")
    private String id;

    /**
     * This field has no SerializedName. It starts false and, in the code shown, changes only
     * through setSelect.
     */
    private boolean isSelect; // 是否被选中过

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * There is no no-argument constructor, so Gson does not call this one. Instances built from
     * JSON get their name and subNodes from the JSON only.
     */
    public Province(String name, List<City> subNodes) {
        this.name = name;
        this.subNodes = subNodes;
    }

    @SerializedName(value = "name")
    private String name;//区域名称

    @SerializedName(value = "subNodes")
    private List<City> subNodes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<City> getSubNodes() {
        return subNodes;
    }

    public void setSubNodes(List<City> subNodes) {
        this.subNodes = subNodes;
    }
}
