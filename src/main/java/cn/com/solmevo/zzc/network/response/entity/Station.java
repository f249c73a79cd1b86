/*
 * Charging station with an id, a latitude and a longitude held as Strings, and a parking count.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 充电站
 */
public class Station implements Serializable {

    @SerializedName(value = "stationId")
    private String stationId;

    /**
     * Coordinates are Strings here but doubles in SRStation, so code that uses both must convert
     * between them.
     */
    @SerializedName(value = "stationLat")
    private String stationLat;

    @SerializedName(value = "stationLng")
    private String stationLng;

    @SerializedName(value = "parkNums")
    private int parkNums;

    public String getStationId() {
        return stationId;
    }

    public String getStationLat() {
        return stationLat;
    }

    public String getStationLng() {
        return stationLng;
    }

    public int getParkNums() {
        return parkNums;
    }
}
