/*
 * Search body with a user id, a position given as lat and lon strings, and a search key.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class StationsForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    @SerializedName("userId")
    private String userId;

    /**
     * Coordinates are Strings here while SRStation holds them as doubles, so numbers must be
     * turned into text before these setters are called.
     */
    @SerializedName("lat")
    private String lat;

    @SerializedName("lon")
    private String lon;

    @SerializedName("searchKey")
    private String searchKey;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
