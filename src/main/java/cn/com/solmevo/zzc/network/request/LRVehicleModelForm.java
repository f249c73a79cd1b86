/*
 * Query body for vehicle models, made of a list of LRVehicleModelCond filter conditions plus an
 * orderBy string and page and pageSize values.
 */
package cn.com.solmevo.zzc.network.request;

import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelCond;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LRVehicleModelForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    /**
     * The list starts empty and has no setter, so callers add conditions through getConds(), which
     * returns this same list.
     */
    @SerializedName("conds")
    private List<LRVehicleModelCond> conds = new ArrayList<>();

    @SerializedName("orderBy")
    private String orderBy;

    @SerializedName("page")
    private int page;

    @SerializedName("pageSize")
    private int pageSize;

    public List<LRVehicleModelCond> getConds() {
        return conds;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
