/*
 * Carries a service product request: user id, product type, size type, OS type, a serviceProductId
 * and the app identity, each under its own JSON key.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class SRServiceProductForm extends BaseForm {

    private static final long serialVersionUID = 6149894949426897725L;

    @SerializedName("userId")
    private String userId;

    /**
     * All four int fields go out even when unset, as 0, so the receiver cannot tell an unset type
     * from an explicit 0.
     */
    @SerializedName("productType")
    private int productType;

    @SerializedName("sizeType")
    private int sizeType;

    @SerializedName("osType")
    private int osType;

    /**
     * Null unless set; Gson leaves a null String out of its default output.
     */
    @SerializedName("serviceProductId")
    private String serviceProductId;

    @SerializedName("appIdentity")
    private int appIdentity;

    public int getAppIdentity() {
        return appIdentity;
    }

    public void setAppIdentity(int appIdentity) {
        this.appIdentity = appIdentity;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public int getSizeType() {
        return sizeType;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getServiceProductId() {
        return serviceProductId;
    }

    public void setServiceProductId(String serviceProductId) {
        this.serviceProductId = serviceProductId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
