/*
 * Request body for a verification-code call. It carries a phone number and two ints that Gson
 * writes under the keys phoneNumber, style and appIdentity. Unset ints go out as 0, and an unset
 * phone number stays null.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class VerCodeForm extends BaseForm {
	private static final long serialVersionUID = 6149894949426897725L;

	@SerializedName(value = "phoneNumber")
	private String phoneNumber;

	@SerializedName(value = "style")
	private int style;

	@SerializedName(value = "appIdentity")
	private int appIdentity;

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public int getAppIdentity() {
		return appIdentity;
	}

	public void setAppIdentity(int appIdentity) {
		this.appIdentity = appIdentity;
	}

}
