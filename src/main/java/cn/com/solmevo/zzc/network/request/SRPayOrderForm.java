/*
 * Payment request body holding a user id, an integer appId, a channel string and a bill id.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class SRPayOrderForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    @SerializedName("userId")
    private String userId;

    /**
     * appId is an int, so it is sent as 0 when setAppId is never called.
     */
    @SerializedName("appId")
    private int appId;

    @SerializedName("channel")
    private String channel;

    @SerializedName("billId")
    private String billId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }
}
