/*
 * Data payload with a single integer isCompel read from the JSON key of that name; it defaults to
 * 0 when missing.
 */
package cn.com.solmevo.zzc.network.response.data;

import com.google.gson.annotations.SerializedName;

public class SRCompelDataResp extends BaseDataResp {

    @SerializedName(value = "isCompel")
    private int isCompel;

    public int getIsCompel() {
        return isCompel;
    }

    public void setIsCompel(int isCompel) {
        this.isCompel = isCompel;
    }
}
