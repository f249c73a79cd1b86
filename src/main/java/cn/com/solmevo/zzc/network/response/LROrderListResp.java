/*
 * Order-list response in the LR group; data maps to LROrderListDataResp on top of CommonResp's
 * status fields.
 */
package cn.com.solmevo.zzc.network.response;

import cn.com.solmevo.zzc.network.response.data.LROrderListDataResp;

import com.google.gson.annotations.SerializedName;

public class LROrderListResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	@SerializedName(value = "data")
	private LROrderListDataResp data;

	public LROrderListDataResp getData() {
		return data;
	}

	public void setData(LROrderListDataResp data) {
		this.data = data;
	}

}
