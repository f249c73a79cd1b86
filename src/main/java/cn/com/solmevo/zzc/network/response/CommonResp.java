/*
 * Base for the typed responses. It holds the server's message and numeric result read from JSON,
 * plus a success flag, a tag and view data that have no key annotation and are filled through
 * setters.
 */
package cn.com.solmevo.zzc.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class CommonResp extends JSONObject implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName(value = "message")
	private String message; // 请求的提示信息。
	@SerializedName(value = "result")
	private int result = -1;

	private boolean requestSuccess;
	private int tag;
	private Object[] viewDatas;

	public Object[] getViewDatas() {
		return viewDatas;
	}

	public void setViewDatas(Object[] viewDatas) {
		this.viewDatas = viewDatas;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	/**
	 * 请求是否成功
	 */
	public boolean isSuccess() {
		return requestSuccess;
	}

	/**
	 * 是否包含数据Data
	 */
	public boolean hasAdapterData() {
		// Only a result of exactly 0 counts; for example -1 or 1 gives false. This check is
		// independent of isSuccess, which reads only requestSuccess.
		return (result == 0);
	}

	public void setSuccess(boolean status) {
		this.requestSuccess = status;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
