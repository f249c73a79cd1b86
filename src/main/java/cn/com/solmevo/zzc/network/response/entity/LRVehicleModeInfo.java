/*
 * Groups a label (name, int code and memo) with a list of LRVehicleModel entries read by Gson. The
 * isSelect, type and time fields carry no @SerializedName. With Gson's default naming they are
 * still matched by their field names; otherwise only the setters change them.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Function: 获取当前车型信息
 */

public class LRVehicleModeInfo implements Serializable {

    /**
     * Defaults to false. The field keeps the "is" prefix, while the accessors are isSelect and
     * setSelect.
     */
    private boolean isSelect;

    @SerializedName(value = "lableName")
    private String lableName;

    @SerializedName(value = "lable")
    private int lable;

    /**
     * Filled from the JSON key vehicleModel, which is singular although the field holds a list;
     * only the annotation keeps the two aligned.
     */
    @SerializedName(value = "vehicleModel")
    private ArrayList<LRVehicleModel> vehicleModelList;

    @SerializedName(value = "lableMemo")
    private String lableMemo;

    private int type;

    private long time;

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public int getLable() {
        return lable;
    }

    public void setLable(int lable) {
        this.lable = lable;
    }

    public ArrayList<LRVehicleModel> getVehicleModelList() {
        return vehicleModelList;
    }

    public void setVehicleModelList(ArrayList<LRVehicleModel> vehicleModelList) {
        this.vehicleModelList = vehicleModelList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getLableMemo() {
        return lableMemo;
    }

    public void setLableMemo(String lableMemo) {
        this.lableMemo = lableMemo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
