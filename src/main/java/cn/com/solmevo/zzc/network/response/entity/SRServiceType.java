/*
 * Service type with an integer code, a name, a list of LRVehicleModel entries and a selection
 * flag.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 服务类型及其车型
 */
public class SRServiceType implements Serializable {

    @SerializedName(value = "serviceTypeCode")
    private int serviceTypeCode;

    @SerializedName(value = "serviceTypeName")
    private String serviceTypeName;

    /**
     * getList returns the same list reference read from the key list. It is null when that key is
     * missing.
     */
    @SerializedName(value = "list")
    private List<LRVehicleModel> list;

    /**
     * select is the only field with a setter.
     */
    @SerializedName(value = "select")
    private boolean select;

    public int getServiceTypeCode() {
        return serviceTypeCode;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public List<LRVehicleModel> getList() {
        return list;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
