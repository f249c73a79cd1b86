/*
 * Represents a booking application returned by the server. It holds the applicant, the expected
 * time range, money totals and separate rent and sale item lists. Rent and sale each have a paired
 * set of assignment, appointment, attendance and transaction objects, plus nullable status codes
 * for each stage. Gson fills the annotated fields, and the unannotated type, isSelect and
 * orderDetailList fields exist for use beside the JSON. The accessors only store and return
 * values; no method computes a total or moves items between lists.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预约订单信息
 */
public class SRBookingOrderInfo implements Serializable {

    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "userId")
    private String userId;
    @SerializedName(value = "applyFormNo")
    private String applyFormNo;// 申请单号
    /**
     * The three times are longs with no unit conversion here. Their unit is whatever the server
     * sends, and a missing key gives 0.
     */
    @SerializedName(value = "applyTime")
    private long applyTime;// 申请时间
    @SerializedName(value = "expectedStartDate")
    private long expectedStartDate;// 期望开始时间
    @SerializedName(value = "expectedEndDate")
    private long expectedEndDate;// 期望结束时间
    /**
     * This is a primitive int, so an absent status reads as 0, which is the same as a real status
     * 0.
     */
    @SerializedName(value = "status")
    private int status;// 申请状态
    @SerializedName(value = "isSatisfy")
    private int isSatisfy;// 客户是否满意
    /**
     * The two amounts are independent doubles. payMoney is not computed from totalAmount or
     * earnest anywhere in this class.
     */
    @SerializedName(value = "totalAmount")
    private double totalAmount;// 订单总金额
    @SerializedName(value = "payMoney")
    private double payMoney;// 需支付金额
    @SerializedName(value = "needToPay")
    private int needToPay;// 是否支付
    /**
     * The empty-list initialisers run because Gson uses the default constructor. So an absent key
     * leaves an empty list, but an explicit JSON null replaces it with null.
     */
    @SerializedName(value = "rentDetails")
    private List<LROrderDetail> rentDetails = new ArrayList<>();// 租赁商品
    @SerializedName(value = "saleDetails")
    private List<LROrderDetail> saleDetails = new ArrayList<>();// 出售商品

    /**
     * This field has no SerializedName, so Gson fills it only from a JSON key literally named
     * "type". Otherwise it stays 0 until setType is called.
     */
    private int type;// 支付类型
    private boolean isSelect;// 是否被选中
    /**
     * Starts as an empty list that is separate from rentDetails and saleDetails. Filling it from
     * those lists is up to the caller.
     */
    private List<LROrderDetail> orderDetailList = new ArrayList<>();// 商品
    /**
     * Each rent or sale object stays null when its key is absent, so callers must check before
     * reading it.
     */
    @SerializedName(value = "rentApplyAssignment")
    private LRApplyAssignment rentApplyAssignment;// 租赁制定付标准
    @SerializedName(value = "saleApplyAssignment")
    private LRApplyAssignment saleApplyAssignment;// 销售制定付标准
    @SerializedName(value = "rentApplyAppointment")
    private LRApplyAppointment rentApplyAppointment;// 租赁预约信息
    @SerializedName(value = "saleApplyAppointment")
    private LRApplyAppointment saleApplyAppointment;// 销售预约信息
    @SerializedName(value = "rentApplyAttendance")
    private LRApplyAttendance rentApplyAttendance;// 出租出勤
    @SerializedName(value = "saleApplyAttendance")
    private LRApplyAttendance saleApplyAttendance;// 出售出勤

    @SerializedName(value = "rentApplyTransaction")
    private LRApplyTransaction rentApplyTransaction;// 租赁交易
    @SerializedName(value = "saleApplyTransaction")
    private LRApplyTransaction saleApplyTransaction;// 销售交易
    /**
     * These status codes are Integer rather than int, so an absent key leaves null. Unboxing one
     * into an int, for example in a switch, throws NullPointerException.
     */
    @SerializedName(value = "assignmentStatus")
    private Integer assignmentStatus;// 指定状态
    @SerializedName(value = "attendanceStatus")
    private Integer attendanceStatus;// 出勤状态
    @SerializedName(value = "cancelStatus")
    private Integer cancelStatus;// 取消状态
    @SerializedName(value = "transactionStatus")
    private Integer transactionStatus;// 交易状态
    @SerializedName(value = "refundStatus")
    private Integer refundStatus;// 退款状态
    @SerializedName(value = "payStatus")
    private Integer payStatus;// 支付状态
    /**
     * This is a double that defaults to 0.0 when the key is missing.
     */
    @SerializedName(value = "earnest")
    private double earnest;// 定金

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApplyFormNo() {
        return applyFormNo;
    }

    public void setApplyFormNo(String applyFormNo) {
        this.applyFormNo = applyFormNo;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsSatisfy() {
        return isSatisfy;
    }

    public void setIsSatisfy(int isSatisfy) {
        this.isSatisfy = isSatisfy;
    }

    public long getExpectedStartDate() {
        return expectedStartDate;
    }

    public void setExpectedStartDate(long expectedStartDate) {
        this.expectedStartDate = expectedStartDate;
    }

    public long getExpectedEndDate() {
        return expectedEndDate;
    }

    public void setExpectedEndDate(long expectedEndDate) {
        this.expectedEndDate = expectedEndDate;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the stored list itself, not a copy. Edits by the caller change this object, and the
     * result can be null after an explicit JSON null.
     */
    public List<LROrderDetail> getRentDetails() {
        return rentDetails;
    }

    public void setRentDetails(List<LROrderDetail> rentDetails) {
        this.rentDetails = rentDetails;
    }

    public List<LROrderDetail> getSaleDetails() {
        return saleDetails;
    }

    public void setSaleDetails(List<LROrderDetail> saleDetails) {
        this.saleDetails = saleDetails;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns the same list reference that setOrderDetailList stores, starting from the empty list
     * created with the object.
     */
    public List<LROrderDetail> getOrderDetailList() {
        return orderDetailList;
    }

    public LRApplyAssignment getRentApplyAssignment() {
        return rentApplyAssignment;
    }

    public void setRentApplyAssignment(LRApplyAssignment rentApplyAssignment) {
        this.rentApplyAssignment = rentApplyAssignment;
    }

    public LRApplyAssignment getSaleApplyAssignment() {
        return saleApplyAssignment;
    }

    public void setSaleApplyAssignment(LRApplyAssignment saleApplyAssignment) {
        this.saleApplyAssignment = saleApplyAssignment;
    }

    public LRApplyAppointment getRentApplyAppointment() {
        return rentApplyAppointment;
    }

    public void setRentApplyAppointment(LRApplyAppointment rentApplyAppointment) {
        this.rentApplyAppointment = rentApplyAppointment;
    }

    public LRApplyAppointment getSaleApplyAppointment() {
        return saleApplyAppointment;
    }

    public void setSaleApplyAppointment(LRApplyAppointment saleApplyAppointment) {
        this.saleApplyAppointment = saleApplyAppointment;
    }

    public LRApplyAttendance getRentApplyAttendance() {
        return rentApplyAttendance;
    }

    public void setRentApplyAttendance(LRApplyAttendance rentApplyAttendance) {
        this.rentApplyAttendance = rentApplyAttendance;
    }

    public LRApplyAttendance getSaleApplyAttendance() {
        return saleApplyAttendance;
    }

    public void setSaleApplyAttendance(LRApplyAttendance saleApplyAttendance) {
        this.saleApplyAttendance = saleApplyAttendance;
    }

    /**
     * Replaces the whole list reference. A list obtained earlier from getOrderDetailList no longer
     * belongs to this object.
     */
    public void setOrderDetailList(List<LROrderDetail> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public LRApplyTransaction getRentApplyTransaction() {
        return rentApplyTransaction;
    }

    public void setRentApplyTransaction(LRApplyTransaction rentApplyTransaction) {
        this.rentApplyTransaction = rentApplyTransaction;
    }

    public LRApplyTransaction getSaleApplyTransaction() {
        return saleApplyTransaction;
    }

    public void setSaleApplyTransaction(LRApplyTransaction saleApplyTransaction) {
        this.saleApplyTransaction = saleApplyTransaction;
    }

    public Integer getAssignmentStatus() {
        return assignmentStatus;
    }

    public void setAssignmentStatus(Integer assignmentStatus) {
        this.assignmentStatus = assignmentStatus;
    }

    public Integer getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(Integer attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public Integer getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(Integer cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public Integer getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(Integer transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public double getEarnest() {
        return earnest;
    }

    public void setEarnest(double earnest) {
        this.earnest = earnest;
    }
}
