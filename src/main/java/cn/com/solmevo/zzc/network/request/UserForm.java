/*
 * Request body for user-related calls. Each private field is bound by a Gson @SerializedName to a
 * JSON key, and callers fill or read it only through the getter and setter pairs. A caller sets
 * just the fields one request needs. String fields left unset stay null, while int fields stay 0.
 * Nothing here checks or converts values, so the format of ids, phone numbers, dates and codes is
 * whatever the caller passes in.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class UserForm extends BaseForm {
	private static final long serialVersionUID = 6149894949426897725L;

	@SerializedName(value = "userId")
	private String userId; // 用户id

	@SerializedName(value = "pinCode")
	private String pinCode; // PIN码
	@SerializedName(value = "cardNum")
	private String cardNum;
	@SerializedName(value = "userType")
	private int userType;// 用户类型
	@SerializedName(value = "userName")
	private String userName;// 姓名
	/**
	 * As an int, loginType has no unset state: a form where it was never set carries 0, the same
	 * as one where 0 was set on purpose. The same holds for the other int fields.
	 */
	@SerializedName(value = "loginType")
	private int loginType;// 登陆方式
	@SerializedName(value = "registerId")
	private String registerId;// 注册id
	@SerializedName(value = "osType")
	private int osType;// 系统类型
	@SerializedName(value = "verificationCode")
	private String verificationCode; // 验证码
	/**
	 * The new password is kept as a plain String and goes out under this key exactly as set, with
	 * no hashing or checks in this class.
	 */
	@SerializedName(value = "theNewPassword")
	private String theNewPassword;// 新密码
	/**
	 * Several ids, if any, travel together in this one String. The joining format is left to the
	 * caller.
	 */
	@SerializedName(value = "noticeIds")
	private String noticeIds; // 消息id
	@SerializedName(value = "stationId")
	private String stationId; // 营业门店id
	@SerializedName(value = "serialNumber")
	private String serialNumber;
	@SerializedName(value = "blackListItem")
	private String blackListItem; // 黑名单项

	/**
	 * The JSON key pageCount differs from the field and accessor names. The server sees pageCount,
	 * while code uses getPackageCurrent and setPackageCurrent. Renaming the field leaves the wire
	 * key unchanged, but editing the annotation changes what the server receives.
	 */
	@SerializedName(value = "pageCount")
	private int packageCurrent; // 页数
	@SerializedName(value = "sex")
	private int sex; // 性别
	/**
	 * Kept as a String with no date parsing, so the text passed to setBirthdate is exactly what
	 * gets serialized.
	 */
	@SerializedName(value = "birthdate")
	private String birthdate; // 生日日期
	@SerializedName(value = "nickname")
	private String nickname; // 昵称
	@SerializedName(value = "headPicUrl")
	private String headPicUrl; // 头像url
	@SerializedName(value = "phoneNum")
	private String phoneNum; // 手机号码
	@SerializedName(value = "sendType")
	private int sendType;// 发送类型

	@SerializedName(value = "depositType")
	private int depositType;// 押金类型

	@SerializedName(value = "imei")
	private String imei; // 设备imei

	/**
	 * authType is a String, unlike the int-typed userType, loginType, osType, sendType and
	 * depositType, so it is written as a JSON string rather than a number.
	 */
	@SerializedName(value = "authType")
	private String authType;// 认证类型

	/**
	 * Serialized under the same appIdentity key that VerCodeForm uses. It defaults to 0 when never
	 * set.
	 */
	@SerializedName(value = "appIdentity")
	private int appIdentity;

	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}

	public String getCardNum() {
		return cardNum;
	}

	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getLoginType() {
		return loginType;
	}

	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	public String getRegisterId() {
		return registerId;
	}

	public void setRegisterId(String registerId) {
		this.registerId = registerId;
	}

	public int getOsType() {
		return osType;
	}

	public void setOsType(int osType) {
		this.osType = osType;
	}

	public String getVerificationCode() {
		return verificationCode;
	}

	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getTheNewPassword() {
		return theNewPassword;
	}

	public void setTheNewPassword(String theNewPassword) {
		this.theNewPassword = theNewPassword;
	}

	public String getNoticeIds() {
		return noticeIds;
	}

	public void setNoticeIds(String noticeIds) {
		this.noticeIds = noticeIds;
	}

	public String getStationId() {
		return stationId;
	}

	public void setStationId(String stationId) {
		this.stationId = stationId;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getBlackListItem() {
		return blackListItem;
	}

	public void setBlackListItem(String blackListItem) {
		this.blackListItem = blackListItem;
	}

	/**
	 * Returns the value that is read from and written to the pageCount key, not a key named
	 * packageCurrent.
	 */
	public int getPackageCurrent() {
		return packageCurrent;
	}

	public void setPackageCurrent(int packageCurrent) {
		this.packageCurrent = packageCurrent;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadPicUrl() {
		return headPicUrl;
	}

	public void setHeadPicUrl(String headPicUrl) {
		this.headPicUrl = headPicUrl;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public int getSendType() {
		return sendType;
	}

	public void setSendType(int sendType) {
		this.sendType = sendType;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getAuthType() {
		return authType;
	}

	public void setAuthType(String authType) {
		this.authType = authType;
	}

	public int getAppIdentity() {
		return appIdentity;
	}

	public void setAppIdentity(int appIdentity) {
		this.appIdentity = appIdentity;
	}

	public int getDepositType() {
		return depositType;
	}

	public void setDepositType(int depositType) {
		this.depositType = depositType;
	}

}
