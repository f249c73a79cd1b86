/*
 * Service provider store with an id, a name, an address, coordinates as doubles, parking lot and
 * vehicle counts, and a station flag. The name, address, coordinates and flag have setters, so an
 * instance can also be filled in or adjusted in code.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 服务商门店
 */
public class SRStation implements Serializable {

    @SerializedName(value = "stationId")
    private String stationId;

    @SerializedName(value = "stationName")
    private String stationName;

    @SerializedName(value = "address")
    private String address;

    /**
     * lat and lon default to 0.0 when absent, so a zero coordinate can mean no data was given.
     */
    @SerializedName(value = "lat")
    private double lat;

    @SerializedName(value = "lon")
    private double lon;

    @SerializedName(value = "parkingLotCounts")
    private int parkingLotCounts;

    @SerializedName(value = "vehicleCount")
    private int vehicleCount;

    /**
     * The field initializer makes station start as true. The class has a default constructor, so
     * Gson runs this initializer, and a JSON object without a station key leaves the flag true.
     */
    @SerializedName(value = "station")
    private boolean station = true;

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getParkingLotCounts() {
        return parkingLotCounts;
    }

    public int getVehicleCount() {
        return vehicleCount;
    }

    public boolean isStation() {
        return station;
    }

    public void setStation(boolean station) {
        this.station = station;
    }
}
