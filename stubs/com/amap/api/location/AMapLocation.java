// Stand-in for AMap's com.amap.api.location.AMapLocation (a located position with its city), written from its callers in this app.
package com.amap.api.location;

public class AMapLocation {
    private double latitude;
    private double longitude;
    private String city;
    private String cityCode;
    private String address;

    public AMapLocation(double latitude, double longitude, String city, String cityCode, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.cityCode = cityCode;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }
}
