/*
 * City entry with an id, a name and a city code.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 市
 */
public class City implements Serializable {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "cityCode")
    private String cityCode;

    /**
     * The constructor sets only the name. id stays null, and cityCode stays null until setCityCode
     * is called, so a City built in code has no id.
     */
    public City(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
