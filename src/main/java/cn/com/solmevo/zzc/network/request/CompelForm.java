/*
 * Request body carrying a user id, a service order id and an integer operation type, each written
 * through its own setter.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class CompelForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    @SerializedName("userId")
    private String userId;

    @SerializedName("serviceOrderId")
    private String serviceOrderId;

    /**
     * An int cannot be null, so operateType goes out as 0 when setOperateType is never called.
     */
    @SerializedName("operateType")
    private int operateType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
