/*
 * Pairs a vehicle-mode list with a long time value. The list starts as an empty ArrayList, so
 * getVehicleModeInfoLis returns a non-null list unless the setter was passed null.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.entity.LRVehicleModeInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class LRBookingInfo implements Serializable {

	//车型列表
	private ArrayList<LRVehicleModeInfo> vehicleModeInfoLis = new ArrayList<LRVehicleModeInfo>();
	
	private long time;

	public ArrayList<LRVehicleModeInfo> getVehicleModeInfoLis() {
		return vehicleModeInfoLis;
	}

	public void setVehicleModeInfoLis(
			ArrayList<LRVehicleModeInfo> vehicleModeInfoLis) {
		this.vehicleModeInfoLis = vehicleModeInfoLis;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
	
	
}
