/*
 * Holds the fields of a user identity-verification request as a plain bean: callers fill it
 * through setters, and Gson writes each @SerializedName field under a JSON key equal to its name.
 * The pictures list and uploadFileMap both start as empty collections, so their getters return a
 * usable container until a setter replaces it. uploadFileMap carries no @SerializedName, so under
 * Gson's default naming it would appear under its own field name.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户认证Form
 */
public class AuthForm extends BaseForm {

    /**
     * Changing this value makes instances written by Java serialization under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 6149894949426897725L;

    @SerializedName("userId")
    private String userId;

    /**
     * Sent as a plain int, so a form on which setAuthType is never called carries 0.
     */
    @SerializedName("authType")
    private int authType;

    @SerializedName("idCardName")
    private String idCardName;

    @SerializedName("idCardNumber")
    private String idCardNumber;

    @SerializedName("validTime")
    private String validTime;

    @SerializedName("driveCardFileNo")
    private String driveCardFileNo;

    @SerializedName("driveCardLostEffectDate")
    private String driveCardLostEffectDate;

    @SerializedName("entName")
    private String entName;

    @SerializedName("entCode")
    private String entCode;

    /**
     * Starts empty rather than null, so callers can add AuthPicture entries through getPictures
     * without creating a list first.
     */
    @SerializedName("pictures")
    private List<AuthPicture> pictures = new ArrayList<>();

    // 上传文件集合
    private Map<String, ImageForm> uploadFileMap = new HashMap<>();

    public String getDriveCardLostEffectDate() {
        return driveCardLostEffectDate;
    }

    public void setDriveCardLostEffectDate(String driveCardLostEffectDate) {
        this.driveCardLostEffectDate = driveCardLostEffectDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getDriveCardFileNo() {
        return driveCardFileNo;
    }

    public void setDriveCardFileNo(String driveCardFileNo) {
        this.driveCardFileNo = driveCardFileNo;
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getEntCode() {
        return entCode;
    }

    public void setEntCode(String entCode) {
        this.entCode = entCode;
    }

    /**
     * Returns the live map, not a copy, so entries put through it change this form directly.
     */
    public Map<String, ImageForm> getUploadFileMap() {
        return uploadFileMap;
    }

    public void setUploadFileMap(Map<String, ImageForm> uploadFileMap) {
        this.uploadFileMap = uploadFileMap;
    }

    /**
     * Static accessor for the serialization constant; it reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Returns the live list, so entries added through it are part of what gets serialized.
     */
    public List<AuthPicture> getPictures() {
        return pictures;
    }

    /**
     * Replaces the list outright; passing null makes getPictures return null afterwards.
     */
    public void setPictures(List<AuthPicture> pictures) {
        this.pictures = pictures;
    }
}
