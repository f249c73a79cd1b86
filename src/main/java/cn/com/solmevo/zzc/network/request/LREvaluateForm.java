/*
 * Carries an evaluation submission: a target id, a free-text memo and two integer ratings, one
 * general and one for the vehicle.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class LREvaluateForm extends BaseForm {
    private static final long serialVersionUID = 6149894949426897725L;

    @SerializedName("id")
    private String id;

    @SerializedName("memo")
    private String memo;

    /**
     * Both ratings are plain ints with no range check here; a rating never set is sent as 0.
     */
    @SerializedName("feedback")
    private int feedback;

    @SerializedName("vehicleFeedback")
    private int vehicleFeedback;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getFeedback() {
        return feedback;
    }

    public int getVehicleFeedback() {
        return vehicleFeedback;
    }

    public void setVehicleFeedback(int vehicleFeedback) {
        this.vehicleFeedback = vehicleFeedback;
    }

    public void setFeedback(int feedback) {
        this.feedback = feedback;
    }
}
