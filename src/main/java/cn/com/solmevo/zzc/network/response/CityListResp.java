/*
 * City-list response; Gson maps the data key onto a CityListDataResp, and success checks come from
 * the inherited CommonResp methods.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.CityListDataResp;

import com.google.gson.annotations.SerializedName;

public class CityListResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private CityListDataResp data;

	public CityListDataResp getData() {
		return data;
	}

	public void setData(CityListDataResp data) {
		this.data = data;
	}

}
