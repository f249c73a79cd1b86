/*
 * Carries a deposit request: the payer, the organization, the deposit type and amount, a
 * frozen-days count, the app identity and the payment channel.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class SRDepositForm extends BaseForm {

    private static final long serialVersionUID = 6149894949426897725L;

    @SerializedName("userId")
    private String userId;

    @SerializedName("orgId")
    private String orgId;

    @SerializedName("depositType")
    private int depositType;

    /**
     * A double, so Gson writes it as a JSON number such as 100.0, and decimal values like 0.1 are
     * not held exactly in binary.
     */
    @SerializedName("deposit")
    private double deposit;

    /**
     * frozenDays and depositType are plain ints; if unset, both are sent as 0.
     */
    @SerializedName("frozenDays")
    private int frozenDays;

    /**
     * The same appIdentity key is used in SROrderForm and SRServiceProductForm.
     */
    @SerializedName("appIdentity")
    private int appIdentity;

    @SerializedName("channel")
    private String channel;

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

    public int getDepositType() {
        return depositType;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public int getFrozenDays() {
        return frozenDays;
    }

    public void setFrozenDays(int frozenDays) {
        this.frozenDays = frozenDays;
    }

    public int getAppIdentity() {
        return appIdentity;
    }

    public void setAppIdentity(int appIdentity) {
        this.appIdentity = appIdentity;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
