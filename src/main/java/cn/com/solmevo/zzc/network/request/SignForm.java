/*
 * Carries a sign request: an assignment id, an application form id and a place string, each sent
 * under its own JSON key.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class SignForm extends BaseForm {
    private static final long serialVersionUID = 6149894949426897725L;

    @SerializedName("applyAssignmentId")
    private String applyAssignmentId;

    @SerializedName("applyFormId")
    private String applyFormId;

    /**
     * Free text passed through unchanged; nothing here parses it as coordinates or an address.
     */
    @SerializedName("place")
    private String place;

    public String getApplyAssignmentId() {
        return applyAssignmentId;
    }

    public void setApplyAssignmentId(String applyAssignmentId) {
        this.applyAssignmentId = applyAssignmentId;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getApplyFormId() {
        return applyFormId;
    }

    public void setApplyFormId(String applyFormId) {
        this.applyFormId = applyFormId;
    }
}
