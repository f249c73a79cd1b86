/*
 * Carries an insurance request as a flat bean, with fields for the customer, the insured person
 * and the vehicle, each sent to JSON under a key equal to its field name. Every instance field is
 * a String, so any field left unset stays null, which Gson leaves out of its output by default
 * rather than writing an empty value. None of the setters checks or reformats its argument, such
 * as a phone or ID number; each stores exactly what it is given.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * 保险的请求表单
 */
public class InsuranceForm extends BaseForm {

    /**
     * Changing this value makes instances written by Java serialization under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 6149894949426897725L;

    /**
     * The customer fields describe the party placing the request; the insured fields that follow
     * are stored separately, so the two sets can hold different people.
     */
    @SerializedName("customerNo")
    private String customerNo;

    @SerializedName("customerName")
    private String customerName;

    @SerializedName("customerPhone")
    private String customerPhone;

    @SerializedName("customerIdNo")
    private String customerIdNo;

    /**
     * Insured-person fields mirror the customer fields one for one: name, phone and ID number.
     */
    @SerializedName("insuredName")
    private String insuredName;

    @SerializedName("insuredPhone")
    private String insuredPhone;

    @SerializedName("insuredIdNo")
    private String insuredIdNo;

    /**
     * Vehicle-identifying fields start here; all are free text, with no normalization of case or
     * spacing before sending.
     */
    @SerializedName("licenseNumber")
    private String licenseNumber;

    @SerializedName("standardName")
    private String standardName;

    @SerializedName("ownerName")
    private String ownerName;

    @SerializedName("vehicleFrameNo")
    private String vehicleFrameNo;

    /**
     * A code string passed through as is; this class defines no list of allowed values.
     */
    @SerializedName("carTypeCode")
    private String carTypeCode;

    @SerializedName("engineNo")
    private String engineNo;

    /**
     * Kept as a String, so whatever date text the caller supplies is sent unchanged; no date
     * parsing or format check happens here.
     */
    @SerializedName("boughtTime")
    private String boughtTime;

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerIdNo() {
        return customerIdNo;
    }

    public void setCustomerIdNo(String customerIdNo) {
        this.customerIdNo = customerIdNo;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getInsuredPhone() {
        return insuredPhone;
    }

    public void setInsuredPhone(String insuredPhone) {
        this.insuredPhone = insuredPhone;
    }

    public String getInsuredIdNo() {
        return insuredIdNo;
    }

    public void setInsuredIdNo(String insuredIdNo) {
        this.insuredIdNo = insuredIdNo;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getVehicleFrameNo() {
        return vehicleFrameNo;
    }

    public void setVehicleFrameNo(String vehicleFrameNo) {
        this.vehicleFrameNo = vehicleFrameNo;
    }

    public String getCarTypeCode() {
        return carTypeCode;
    }

    public void setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getBoughtTime() {
        return boughtTime;
    }

    public void setBoughtTime(String boughtTime) {
        this.boughtTime = boughtTime;
    }
}
