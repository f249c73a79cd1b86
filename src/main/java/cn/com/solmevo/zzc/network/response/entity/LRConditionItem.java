/*
 * One option within a vehicle model filter condition, with an index, a display name, an icon, a
 * two-dimensional value array, a left and right float pair and a selection flag.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 车型筛选条件项
 */
public class LRConditionItem implements Serializable {

    @SerializedName(value = "index")
    private int index;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "icon")
    private String icon;

    /**
     * The shape of value comes from the JSON. setValue stores the array reference without copying
     * it.
     */
    @SerializedName(value = "value")
    private String[][] value;

    /**
     * leftValue and rightValue have setters, so both can be changed after parsing. Each is 0.0
     * when its key is missing.
     */
    @SerializedName(value = "leftValue")
    private float leftValue;

    @SerializedName(value = "rightValue")
    private float rightValue;

    /**
     * select can come from the JSON key select and can be changed later through setSelect.
     */
    @SerializedName(value = "select")
    private boolean select;

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String[][] getValue() {
        return value;
    }

    public void setValue(String[][] value) {
        this.value = value;
    }

    public float getLeftValue() {
        return leftValue;
    }

    public void setLeftValue(float leftValue) {
        this.leftValue = leftValue;
    }

    public float getRightValue() {
        return rightValue;
    }

    public void setRightValue(float rightValue) {
        this.rightValue = rightValue;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
