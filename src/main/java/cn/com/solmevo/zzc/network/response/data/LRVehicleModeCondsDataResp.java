/*
 * Data payload describing the condition options for vehicle models: eight LRVehicleModelCond
 * groups (brand, max power, container, label, endurance, sale price, type name and city code) plus
 * a list of LROrderByItem sort choices. Gson matches each field to the JSON key of the same name,
 * so any group the server omits stays null and must be checked before use.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.LROrderByItem;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelCond;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LRVehicleModeCondsDataResp extends BaseDataResp {

    public LRVehicleModelCond getBrandsCond() {
        return brandsCond;
    }

    public void setBrandsCond(LRVehicleModelCond brandsCond) {
        this.brandsCond = brandsCond;
    }

    public LRVehicleModelCond getMaxPowerCond() {
        return maxPowerCond;
    }

    public void setMaxPowerCond(LRVehicleModelCond maxPowerCond) {
        this.maxPowerCond = maxPowerCond;
    }

    public LRVehicleModelCond getContainerCond() {
        return containerCond;
    }

    public void setContainerCond(LRVehicleModelCond containerCond) {
        this.containerCond = containerCond;
    }

    public LRVehicleModelCond getLabelCond() {
        return labelCond;
    }

    public void setLabelCond(LRVehicleModelCond labelCond) {
        this.labelCond = labelCond;
    }

    public LRVehicleModelCond getEnduranceCond() {
        return enduranceCond;
    }

    public void setEnduranceCond(LRVehicleModelCond enduranceCond) {
        this.enduranceCond = enduranceCond;
    }

    public LRVehicleModelCond getSalePriceCond() {
        return salePriceCond;
    }

    public void setSalePriceCond(LRVehicleModelCond salePriceCond) {
        this.salePriceCond = salePriceCond;
    }

    public LRVehicleModelCond getTypeNameCond() {
        return typeNameCond;
    }

    public void setTypeNameCond(LRVehicleModelCond typeNameCond) {
        this.typeNameCond = typeNameCond;
    }

    /**
     * Unlike the other getters, this returns a list rather than one LRVehicleModelCond; the stored
     * list itself is returned, so changes made by callers show up in this object.
     */
    public List<LROrderByItem> getOrderByCond() {
        return orderByCond;
    }

    public void setOrderByCond(List<LROrderByItem> orderByCond) {
        this.orderByCond = orderByCond;
    }

    /**
     * cityCodeCond is declared last but is just another LRVehicleModelCond; field order has no
     * effect on Gson's key matching.
     */
    public LRVehicleModelCond getCityCodeCond() {
        return cityCodeCond;
    }

    public void setCityCodeCond(LRVehicleModelCond cityCodeCond) {
        this.cityCodeCond = cityCodeCond;
    }

    /**
     * Each annotation value equals its field name, so renaming a field alone keeps the JSON
     * mapping intact.
     */
    @SerializedName(value = "brandsCond")
    private LRVehicleModelCond brandsCond;

    @SerializedName(value = "maxPowerCond")
    private LRVehicleModelCond maxPowerCond;

    @SerializedName(value = "containerCond")
    private LRVehicleModelCond containerCond;

    @SerializedName(value = "labelCond")
    private LRVehicleModelCond labelCond;

    @SerializedName(value = "enduranceCond")
    private LRVehicleModelCond enduranceCond;

    @SerializedName(value = "salePriceCond")
    private LRVehicleModelCond salePriceCond;

    @SerializedName(value = "typeNameCond")
    private LRVehicleModelCond typeNameCond;

    /**
     * Null when the reply has no orderByCond array; an empty array gives an empty list.
     */
    @SerializedName(value = "orderByCond")
    private List<LROrderByItem> orderByCond;

    @SerializedName(value = "cityCodeCond")
    private LRVehicleModelCond cityCodeCond;
}
