/*
 * Data payload returned for an order: it identifies the form by formId and applyFormNo and carries
 * the integer fields isSatisfy and needToPay plus the amount payMoney, each matched by Gson to its
 * same-named JSON key.
 */
package cn.com.solmevo.zzc.network.response.data;

import com.google.gson.annotations.SerializedName;

public class LROrderDataResp extends BaseDataResp {

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getApplyFormNo() {
        return applyFormNo;
    }

    public void setApplyFormNo(String applyFormNo) {
        this.applyFormNo = applyFormNo;
    }

    public int getIsSatisfy() {
        return isSatisfy;
    }

    public void setIsSatisfy(int isSatisfy) {
        this.isSatisfy = isSatisfy;
    }

    public int getNeedToPay() {
        return needToPay;
    }

    public void setNeedToPay(int needToPay) {
        this.needToPay = needToPay;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    @SerializedName(value = "formId")
    private String formId;

    @SerializedName(value = "applyFormNo")
    private String applyFormNo;

    /**
     * Primitive int, so a missing key reads as 0 rather than null.
     */
    @SerializedName(value = "isSatisfy")
    private int isSatisfy;

    @SerializedName(value = "needToPay")
    private int needToPay;

    /**
     * Held as a double, so values carry binary rounding; for example, 0.1 is stored only as an
     * approximation.
     */
    @SerializedName(value = "payMoney")
    private double payMoney;
}
