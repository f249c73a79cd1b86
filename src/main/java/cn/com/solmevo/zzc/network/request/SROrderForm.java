/*
 * Serves as a shared order request carrying listing parameters (page count, size and OS types),
 * order identifiers, station endpoints, timing fields and a list of order items. Callers set only
 * the fields a given call needs; String fields left null are left out of Gson's default output,
 * while int and long fields always go out, serviceType as -1 unless set. orderItems starts as an
 * empty ArrayList, so items can be appended through getOrderItems before sending.
 */
package cn.com.solmevo.zzc.network.request;

import cn.com.solmevo.zzc.network.response.entity.SROrderItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SROrderForm extends BaseForm {

    private static final long serialVersionUID = 6149894949426897725L;

    /**
     * A String rather than a boolean or int, so whatever text is set is sent unchanged.
     */
    @SerializedName("active")
    private String active;

    @SerializedName("userId")
    private String userId;

    @SerializedName("serviceOrderId")
    private String serviceOrderId;

    /**
     * A plain int, so a caller that never sets it sends 0.
     */
    @SerializedName("pageCount")
    private int pageCount;

    @SerializedName("sizeType")
    private int sizeType;

    @SerializedName("osType")
    private int osType;

    @SerializedName("serviceProductId")
    private String serviceProductId;

    /**
     * A long, while arriveTime and leaveTime are Strings, so the two kinds of time value travel as
     * different JSON types.
     */
    @SerializedName("expectedTakeTime")
    private long expectedTakeTime;

    /**
     * Paired with destinationStationId; nothing here requires the two ids to differ.
     */
    @SerializedName("originalStationId")
    private String originalStationId;//原始服务商门店标识

    @SerializedName("destinationStationId")
    private String destinationStationId;//目的服务商门店标识

    @SerializedName("orderType")
    private String orderType;

    /**
     * Defaults to -1, so a form built without setServiceType sends -1, which a receiver can tell
     * apart from an explicit 0.
     */
    @SerializedName("serviceType")
    private int serviceType = -1;//服务类型

    @SerializedName("arriveTime")
    private String arriveTime;//到达时间

    @SerializedName("leaveTime")
    private String leaveTime;//离库时间

    @SerializedName("vehicleModelId")
    private String vehicleModelId;

    @SerializedName("appIdentity")
    private int appIdentity;

    /**
     * Typed as ArrayList rather than List, so setOrderItems only accepts an ArrayList; Gson takes
     * the element type SROrderItem from this generic field type.
     */
    @SerializedName("orderItems")
    private ArrayList<SROrderItem> orderItems = new ArrayList<>();

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public int getSizeType() {
        return sizeType;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOriginalStationId() {
        return originalStationId;
    }

    public void setOriginalStationId(String originalStationId) {
        this.originalStationId = originalStationId;
    }

    public String getDestinationStationId() {
        return destinationStationId;
    }

    public void setDestinationStationId(String destinationStationId) {
        this.destinationStationId = destinationStationId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * Static accessor for the serialization constant; no instance state is involved.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public long getExpectedTakeTime() {
        return expectedTakeTime;
    }

    public void setExpectedTakeTime(long expectedTakeTime) {
        this.expectedTakeTime = expectedTakeTime;
    }

    public String getServiceProductId() {
        return serviceProductId;
    }

    public void setServiceProductId(String serviceProductId) {
        this.serviceProductId = serviceProductId;
    }

    /**
     * Returns the live list, so items added through it are sent with the form.
     */
    public ArrayList<SROrderItem> getOrderItems() {
        return orderItems;
    }

    /**
     * Accepts null, after which getOrderItems returns null instead of an empty list.
     */
    public void setOrderItems(ArrayList<SROrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public int getAppIdentity() {
        return appIdentity;
    }

    public void setAppIdentity(int appIdentity) {
        this.appIdentity = appIdentity;
    }
}
