/*
 * Describes one appointment record as Gson reads it from JSON: an id, a link to an assignment
 * through applyAssignmentId, a date, a place, an int feedback code and a memo. Because the class
 * implements Serializable, whole instances can go through Java serialization. Every field is a
 * String or a primitive, so no nested type also has to be Serializable. The accessors only read
 * and write fields.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Function: 司机预约信息记录
 */

public class LRApplyAppointment implements Serializable {

    @SerializedName(value = "id")
    private String id;

    /**
     * A long whose unit and epoch this class does not fix; a missing key reads as 0.
     */
    @SerializedName(value = "appointValidateDate")
    private long appointValidateDate;

    @SerializedName(value = "appointValidatePlace")
    private String appointValidatePlace;

    /**
     * An int code whose values this class does not define; 0 is also what a missing key yields.
     */
    @SerializedName(value = "feedback")
    private int feedback;

    @SerializedName(value = "applyAssignmentId")
    private String applyAssignmentId;
    
    @SerializedName(value = "memo")
    private String memo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getAppointValidateDate() {
        return appointValidateDate;
    }

    public void setAppointValidateDate(long appointValidateDate) {
        this.appointValidateDate = appointValidateDate;
    }

    public String getAppointValidatePlace() {
        return appointValidatePlace;
    }

    public void setAppointValidatePlace(String appointValidatePlace) {
        this.appointValidatePlace = appointValidatePlace;
    }

    public int getFeedback() {
        return feedback;
    }

    public void setFeedback(int feedback) {
        this.feedback = feedback;
    }

    public String getApplyAssignmentId() {
        return applyAssignmentId;
    }

    public void setApplyAssignmentId(String applyAssignmentId) {
        this.applyAssignmentId = applyAssignmentId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
