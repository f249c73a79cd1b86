/*
 * Request body pairing a user id with a registerId, each set through its own setter and sent under
 * the matching JSON key.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class JPushForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    @SerializedName("userId")
    private String userId;

    @SerializedName("registerId")
    private String registerId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
