/*
 * Models one optional add-on service with its ID, name, price, default flag and required flag, as
 * read from JSON. It also holds a local selection flag that no JSON key feeds.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SRAddService implements Serializable {

    @SerializedName(value = "additionalServiceId")
    private String additionalServiceId;
    @SerializedName(value = "additionalServiceName")
    private String additionalServiceName;
    /**
     * This is a double, so a price such as 19.9 is stored as a binary fraction. Sums of several
     * prices can show rounding digits unless they are formatted.
     */
    @SerializedName(value = "additionalServicePrice")
    private double additionalServicePrice;
    /**
     * Both flags are ints and default to 0 when the key is missing. Nothing here links them to the
     * selection flag.
     */
    @SerializedName(value = "isDefault")
    private int isDefault;
    @SerializedName(value = "isRequired")
    private int isRequired;


    /**
     * This field has no SerializedName and starts false. Gson calls the default constructor, so
     * this initial value holds unless the JSON has a key named "isSelect".
     */
    private boolean isSelect = false; // 是否选中

    public String getAdditionalServiceId() {
        return additionalServiceId;
    }

    public void setAdditionalServiceId(String additionalServiceId) {
        this.additionalServiceId = additionalServiceId;
    }

    public String getAdditionalServiceName() {
        return additionalServiceName;
    }

    public void setAdditionalServiceName(String additionalServiceName) {
        this.additionalServiceName = additionalServiceName;
    }

    public double getAdditionalServicePrice() {
        return additionalServicePrice;
    }

    public void setAdditionalServicePrice(double additionalServicePrice) {
        this.additionalServicePrice = additionalServicePrice;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
