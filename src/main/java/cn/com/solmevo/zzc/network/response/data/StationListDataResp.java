/*
 * Response data exposing the station list read from the JSON key stations. The getter returns null
 * when that key is absent.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.Station;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StationListDataResp extends BaseDataResp {

    @SerializedName(value = "stations")
    private List<Station> stations;

    public List<Station> getStations() {
        return stations;
    }
}
