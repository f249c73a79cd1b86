/*
 * Request body carrying only a cityCode String, sent under the same JSON key.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class SRVehicleTypeForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    @SerializedName("cityCode")
    private String cityCode;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
