/*
 * Holds Vehicle items that Gson reads from the transLogs key into a concrete ArrayList, because
 * the field's declared type requires it; a missing key leaves the list null.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.Vehicle;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VehicleListDataResp extends BaseDataResp {

	@SerializedName(value = "transLogs")
	private ArrayList<Vehicle> transLogs;

	public ArrayList<Vehicle> getTransLogs() {
		return transLogs;
	}

	public void setTransLogs(ArrayList<Vehicle> transLogs) {
		this.transLogs = transLogs;
	}

}
