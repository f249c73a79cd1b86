/*
 * Cargo box dimensions for a vehicle model: length, width, height and volume.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 车型货箱参数
 */
public class LRVehicleModelContainer implements Serializable {

    /**
     * All four are Strings, so any unit or formatting arrives as text and is not parsed or checked
     * here. A null means the key was missing.
     */
    @SerializedName(value = "containerLength")
    private String containerLength;

    @SerializedName(value = "containerWidth")
    private String containerWidth;

    @SerializedName(value = "containerHeight")
    private String containerHeight;

    @SerializedName(value = "containerVolume")
    private String containerVolume;

    public String getContainerLength() {
        return containerLength;
    }

    public String getContainerWidth() {
        return containerWidth;
    }

    public String getContainerHeight() {
        return containerHeight;
    }

    public String getContainerVolume() {
        return containerVolume;
    }
}
