/*
 * Request body with a user id, a channel and an amount, each set through its own setter.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class ReChargeForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    @SerializedName("userId")
    private String userId;

    @SerializedName("channel")
    private String channel;

    /**
     * amount is a String, so its formatting is whatever the caller passes in.
     */
    @SerializedName("amount")
    private String amount;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
