/*
 * Data payload of a city list reply: Gson decodes the JSON array "areaInfos" into Province
 * objects, leaving the field null if the array is absent.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.Province;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityListDataResp extends BaseDataResp {

    public List<Province> getAreaInfos() {
        return areaInfos;
    }

    public void setAreaInfos(List<Province> areaInfos) {
        this.areaInfos = areaInfos;
    }

    @SerializedName(value = "areaInfos")
    private List<Province> areaInfos;
}
