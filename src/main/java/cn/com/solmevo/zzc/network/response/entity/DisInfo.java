/*
 * Area entry holding only a name, set once by the constructor and read through getName.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 区域
 */
public class DisInfo implements Serializable {

    @SerializedName(value = "name")
    private String name;

    public DisInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
