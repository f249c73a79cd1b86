/*
 * Single vehicle-model response; unlike its sibling responses, it parses data straight into the
 * entity type LRVehicleModelDetail rather than a data wrapper.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelDetail;

import com.google.gson.annotations.SerializedName;

public class LRVehicleModelResp extends CommonResp {
	private static final long serialVersionUID = 1L;
	@SerializedName(value = "data")
	private LRVehicleModelDetail data;
	
	public LRVehicleModelDetail getData() {
		return data;
	}

	public void setData(LRVehicleModelDetail data) {
		this.data = data;
	}

}
