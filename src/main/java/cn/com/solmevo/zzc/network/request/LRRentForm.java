/*
 * Builds a rental request naming the user, organization, vehicle model, expected time, number of
 * vehicles, area and settlement references, each sent under a JSON key equal to its field name.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class LRRentForm extends BaseForm {

    private static final long serialVersionUID = 6149894949426897725L;

    @SerializedName("userId")
    private String userId;

    @SerializedName("orgId")
    private String orgId;

    /**
     * The same applyFormId key also appears in SignForm, so both requests can carry one shared id.
     */
    @SerializedName("applyFormId")
    private String applyFormId;

    @SerializedName("vehicleModelId")
    private String vehicleModelId;

    /**
     * A long, unlike the String time fields in other forms here; its unit is whatever the caller
     * uses, and an unset value goes out as 0.
     */
    @SerializedName("expectedTime")
    private long expectedTime;

    /**
     * No lower bound is enforced, so 0 or a negative count reaches the request unchanged.
     */
    @SerializedName("number")
    private int number;// 租赁辆数

    @SerializedName("areaInfoId")
    private String areaInfoId;

    @SerializedName("settlementId")
    private String settlementId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getApplyFormId() {
        return applyFormId;
    }

    public void setApplyFormId(String applyFormId) {
        this.applyFormId = applyFormId;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public long getExpectedTime() {
        return expectedTime;
    }

    public void setExpectedTime(long expectedTime) {
        this.expectedTime = expectedTime;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getAreaInfoId() {
        return areaInfoId;
    }

    public void setAreaInfoId(String areaInfoId) {
        this.areaInfoId = areaInfoId;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }
}
