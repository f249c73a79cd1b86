/*
 * Data payload for cancellation terms: an integer freeCancelTimes and a double cancelPrice, each
 * read by Gson from the same-named JSON key.
 */
package cn.com.solmevo.zzc.network.response.data;

import com.google.gson.annotations.SerializedName;

public class SRFreeCancelDataResp extends BaseDataResp {

    public int getFreeCancelTimes() {
        return freeCancelTimes;
    }

    public void setFreeCancelTimes(int freeCancelTimes) {
        this.freeCancelTimes = freeCancelTimes;
    }

    public double getCancelPrice() {
        return cancelPrice;
    }

    public void setCancelPrice(double cancelPrice) {
        this.cancelPrice = cancelPrice;
    }

    @SerializedName(value = "freeCancelTimes")
    private int freeCancelTimes;

    /**
     * Primitive, so a missing key reads as 0.0 rather than null.
     */
    @SerializedName(value = "cancelPrice")
    private double cancelPrice;
}
