/*
 * Request body with a user id, a service order id, an integer operation type, image URLs and text
 * content, each set through its own setter.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class SRCarImageForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    @SerializedName("userId")
    private String userId;

    @SerializedName("serviceOrderId")
    private String serviceOrderId;

    /**
     * operateType is an int and is 0 when setOperateType is not called.
     */
    @SerializedName("operateType")
    private int operateType;

    /**
     * imageUrls is a single String rather than a list.
     */
    @SerializedName("imageUrls")
    private String imageUrls;

    @SerializedName("content")
    private String content;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
