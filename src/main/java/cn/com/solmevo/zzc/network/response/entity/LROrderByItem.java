/*
 * Sort option for vehicle models, made of a display name and a value string. Both are read-only.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 车型排序条件
 */
public class LROrderByItem implements Serializable {

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "value")
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
