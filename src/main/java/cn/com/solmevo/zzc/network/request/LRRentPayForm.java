/*
 * Holds the three strings of a rental payment request: the user, the rental order id and the
 * payment channel.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class LRRentPayForm extends BaseForm {

    private static final long serialVersionUID = 6149894949426897725L;

    @SerializedName("userId")
    private String userId;

    /**
     * The key spelling carRentalorderId is fixed by the annotation; renaming the Java field leaves
     * it unchanged, but editing the annotation changes what is sent.
     */
    @SerializedName("carRentalorderId")
    private String carRentalorderId;

    @SerializedName("channel")
    private String channel;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCarRentalorderId() {
        return carRentalorderId;
    }

    public void setCarRentalorderId(String carRentalorderId) {
        this.carRentalorderId = carRentalorderId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
