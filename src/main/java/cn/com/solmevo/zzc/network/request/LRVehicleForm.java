/*
 * Request body naming a user, a model id and an area id. Each is a String set through its own
 * setter and sent under the matching JSON key.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class LRVehicleForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    @SerializedName("userId")
    private String userId;

    @SerializedName("modelId")
    private String modelId;

    @SerializedName("areaInfoId")
    private String areaInfoId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setAreaInfoId(String areaInfoId) {
        this.areaInfoId = areaInfoId;
    }
}
