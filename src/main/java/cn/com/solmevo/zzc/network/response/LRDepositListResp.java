/*
 * LR deposit-list response: the data key is parsed into LRDepositListDataResp, and success is read
 * through the inherited CommonResp methods.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.LRDepositListDataResp;

import com.google.gson.annotations.SerializedName;

public class LRDepositListResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private LRDepositListDataResp data;

	public LRDepositListDataResp getData() {
		return data;
	}

	public void setData(LRDepositListDataResp data) {
		this.data = data;
	}

}
