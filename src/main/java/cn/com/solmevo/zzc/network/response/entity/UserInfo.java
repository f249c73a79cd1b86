/*
 * User profile holding ids and names, an avatar URL, integer status codes, a balance, a sex code
 * and a birthdate. Only nikeName and headPicUrl have setters, so those two can be updated in place
 * while the other fields keep their parsed values.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {

    @SerializedName(value = "userId")
    private String userId;

    @SerializedName(value = "userName")
    private String userName;

    @SerializedName(value = "nikeName")
    private String nikeName;

    @SerializedName(value = "realName")
    private String realName;

    @SerializedName(value = "headPicUrl")
    private String headPicUrl;

    /**
     * authStatus, newUserFlag, pinCodeStatus and sex are integer codes whose meanings this class
     * does not define. Each is 0 when its key is absent.
     */
    @SerializedName(value = "authStatus")
    private int authStatus;

    /**
     * balance is a double and defaults to 0.0 when the key is missing.
     */
    @SerializedName(value = "balance")
    private double balance;

    @SerializedName(value = "newUserFlag")
    private int newUserFlag;

    @SerializedName(value = "pinCodeStatus")
    private int pinCodeStatus;

    @SerializedName(value = "sex")
    private int sex;

    /**
     * birthdate is kept as text and is not parsed into a date.
     */
    @SerializedName(value = "birthdate")
    private String birthdate;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getRealName() {
        return realName;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public double getBalance() {
        return balance;
    }

    public int getNewUserFlag() {
        return newUserFlag;
    }

    public int getPinCodeStatus() {
        return pinCodeStatus;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthdate() {
        return birthdate;
    }
}
