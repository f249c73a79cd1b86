/*
 * A Serializable data holder for an app update check, filled by Gson from JSON through the
 * SerializedName keys. It has shared description, version id, version and status fields plus
 * parallel Android (aos) and iOS field groups. Accessors read and write the fields directly, with
 * no checks or conversion.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * app检测更新
 *
 */
public class VersionInfo implements Serializable {
    /**
     * Keeping this fixed at 1L lets previously serialized instances still be read after compatible
     * changes to the field set.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Each annotation value is the JSON key Gson reads, so a Java field can be renamed without
     * changing the mapping, while editing the value changes which key is read.
     */
    @SerializedName(value = "description")
    private String description;// 备注

    @SerializedName(value = "versionId")
    private String versionId;

    @SerializedName(value = "version")
    private String version;

    // android必要参数
    @SerializedName(value = "aosCode")
    private String aosCode;// 版本号
    @SerializedName(value = "aosContent")
    private String aosContent;// 更新内容
    @SerializedName(value = "aosUrl")
    private String aosUrl;// 更新路径
    @SerializedName(value = "aosVersion")
    private String aosVersion;// 版本
    /**
     * Being a primitive int, this stays 0 when the response has no aosUpdate key, so callers
     * cannot tell a missing key from an explicit 0.
     */
    @SerializedName(value = "aosUpdate")
    private int aosUpdate;// 强制更新

    // ios必要参数
    @SerializedName(value = "iosCode")
    private String iosCode;// 版本号
    @SerializedName(value = "iosContent")
    private String iosContent;// 更新内容
    @SerializedName(value = "iosUrl")
    private String iosUrl;// 更新路径
    @SerializedName(value = "iosVersion")
    private String iosVersion;// 版本
    /**
     * Like aosUpdate, this is 0 when iosUpdate is absent from the response.
     */
    @SerializedName(value = "iosUpdate")
    private int iosUpdate;// 强制更新

    /**
     * This is also 0 when the key is absent.
     */
    @SerializedName(value = "status")
    private int status;

    /**
     * The string getters return whatever Gson stored, which is null for any key missing from the
     * response, so callers must handle null.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAosCode() {
        return aosCode;
    }

    public void setAosCode(String aosCode) {
        this.aosCode = aosCode;
    }

    public String getAosContent() {
        return aosContent;
    }

    public void setAosContent(String aosContent) {
        this.aosContent = aosContent;
    }

    public String getAosUrl() {
        return aosUrl;
    }

    public void setAosUrl(String aosUrl) {
        this.aosUrl = aosUrl;
    }

    public String getAosVersion() {
        return aosVersion;
    }

    public void setAosVersion(String aosVersion) {
        this.aosVersion = aosVersion;
    }

    public int getAosUpdate() {
        return aosUpdate;
    }

    public void setAosUpdate(int aosUpdate) {
        this.aosUpdate = aosUpdate;
    }

    public String getIosCode() {
        return iosCode;
    }

    public void setIosCode(String iosCode) {
        this.iosCode = iosCode;
    }

    public String getIosContent() {
        return iosContent;
    }

    public void setIosContent(String iosContent) {
        this.iosContent = iosContent;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public int getIosUpdate() {
        return iosUpdate;
    }

    public void setIosUpdate(int iosUpdate) {
        this.iosUpdate = iosUpdate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
