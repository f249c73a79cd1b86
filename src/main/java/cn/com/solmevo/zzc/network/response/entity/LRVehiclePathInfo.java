/*
 * Vehicle inspection image with a single path string, read from the key path.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 验车图片
 */
public class LRVehiclePathInfo implements Serializable {

    @SerializedName(value = "path")
    private String path;

    public String getPath() {
        return path;
    }
}
