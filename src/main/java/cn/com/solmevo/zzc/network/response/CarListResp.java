/*
 * Car-list response: the data key is parsed into a CarListDataResp, while the status fields come
 * from CommonResp.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.CarListDataResp;

import com.google.gson.annotations.SerializedName;

public class CarListResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private CarListDataResp data;

	public CarListDataResp getData() {
		return data;
	}

	public void setData(CarListDataResp data) {
		this.data = data;
	}

}
