/*
 * Describes one attendance record read by Gson: an id, a status code, a time and a place, linked
 * to an assignment through applyAssignmentId. Only Strings and primitives are stored, so Java
 * serialization needs no other type.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Function: 司机出席信息记录
 */

public class LRApplyAttendance implements Serializable {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "applyAttendanceStatus")
    private int applyAttendanceStatus;

    /**
     * A long whose unit this class does not fix; it defaults to 0 when the key is absent.
     */
    @SerializedName(value = "time")
    private long time;

    @SerializedName(value = "place")
    private String place;

    @SerializedName(value = "applyAssignmentId")
    private String applyAssignmentId;
    
    /**
     * getStatus and setStatus work on applyAttendanceStatus. The shorter accessor names do not
     * change the JSON key, which stays applyAttendanceStatus.
     */
    public int getStatus() {
        return applyAttendanceStatus;
    }

    public void setStatus(int applyAttendanceStatus) {
        this.applyAttendanceStatus = applyAttendanceStatus;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getApplyAssignmentId() {
        return applyAssignmentId;
    }

    public void setApplyAssignmentId(String applyAssignmentId) {
        this.applyAssignmentId = applyAssignmentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
