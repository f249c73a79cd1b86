/*
 * Vehicle model image holding one path string read from the JSON key path.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 车型图片
 */
public class LRVehicleModelPicture implements Serializable {

    @SerializedName(value = "path")
    private String path;

    public String getPath() {
        return path;
    }
}
