/*
 * Request body with a user id, a form id and a channel string, each set through its own setter.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class LRPayForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    @SerializedName("userId")
    private String userId;

    @SerializedName("formId")
    private String formId;

    /**
     * channel is a plain String, so nothing here limits it to the values listed in RechargeType.
     */
    @SerializedName("channel")
    private String channel;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
