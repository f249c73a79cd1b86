/*
 * Holds a single SRTextInfo object, not a list, read by Gson from the photoTextInfo key; it stays
 * null when the response lacks that key.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRTextInfo;

import com.google.gson.annotations.SerializedName;

/**
 * Function: 业务凭证图片详情
 */

public class SRTextListDataResp extends BaseDataResp {

    @SerializedName(value = "photoTextInfo")
    private SRTextInfo photoTextInfo;

    public SRTextInfo getPhotoTextInfo() {
        return photoTextInfo;
    }

    public void setPhotoTextInfo(SRTextInfo photoTextInfo) {
        this.photoTextInfo = photoTextInfo;
    }
}
