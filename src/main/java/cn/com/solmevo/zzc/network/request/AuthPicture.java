/*
 * Request payload pairing an uploaded picture path with an int type code; the SerializedName
 * annotations fix the JSON keys so renaming the fields would not change them.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 认证图片: 上传后的图片路径及其类型
 */
public class AuthPicture implements Serializable {

    @SerializedName("picturePath")
    private String picturePath;

    @SerializedName("pictureType")
    private int pictureType;

    public AuthPicture(String picturePath, int pictureType) {
        this.picturePath = picturePath;
        this.pictureType = pictureType;
    }
}
