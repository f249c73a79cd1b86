/*
 * Describes one assignment entry as Gson maps it: its id, the applyFormDetailId it belongs to, an
 * assigned organisation id, an int status and a quantity. It is Serializable, and every field is a
 * String or an int, so Java serialization needs no other type.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Function: 派单信息中的司机派单信息
 */

public class LRApplyAssignment implements Serializable {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "applyFormDetailId")
    private String applyFormDetailId;

    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "assignedOrgId")
    private String assignedOrgId;

    /**
     * A plain int with no range check, so a missing key and an explicit 0 look the same.
     */
    @SerializedName(value = "quantity")
    private int quantity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyFormDetailId() {
        return applyFormDetailId;
    }

    public void setApplyFormDetailId(String applyFormDetailId) {
        this.applyFormDetailId = applyFormDetailId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAssignedOrgId() {
        return assignedOrgId;
    }

    public void setAssignedOrgId(String assignedOrgId) {
        this.assignedOrgId = assignedOrgId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
