/*
 * Describes one image entry: its URL, name, draw order, OS type and size type. Gson fills each
 * field from the JSON key named in its annotation.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedPacketPicInfo implements Serializable {

    @SerializedName(value = "imgUrl")
    private String imgUrl;
    /**
     * The JSON key is all lowercase, "draworder". A missing key leaves 0, which is the same value
     * a real 0 from the server would give.
     */
    @SerializedName(value = "draworder")
    private int draworder;
    @SerializedName(value = "imgName")
    private String imgName;
    /**
     * This is an int whose values this class does not interpret. Like draworder, it reads as 0
     * when the key is absent.
     */
    @SerializedName(value = "osType")
    private int osType;
    @SerializedName(value = "sizeType")
    private String sizeType;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getDraworder() {
        return draworder;
    }

    public void setDraworder(int draworder) {
        this.draworder = draworder;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public String getSizeType() {
        return sizeType;
    }

    public void setSizeType(String sizeType) {
        this.sizeType = sizeType;
    }
}
