/*
 * Describes one line of a booking order: lease duration, plate ownership type, an operating flag,
 * an optional vehicle model and the counts to sell and to rent. It implements Serializable
 * directly instead of extending BaseForm like the forms beside it, so it serves as a nested item
 * rather than a request of its own.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Flag-like fields such as isOperate are plain ints, not booleans; any left unset are sent as 0.
 */
public class LRBookingOrderItem implements Serializable {
    // 租期时长
    @SerializedName("tenancy")
    private int tenancy;

    // 归属类型
    @SerializedName("plateType")
    private int plateType;

    private int tenancyYear;

    // 是否运营车辆
    @SerializedName("isOperate")
    private int isOperate;

    // 车型标识,可为空
    @SerializedName("vehicleModelId")
    private String vehicleModelId;

    // 出售数量
    @SerializedName("saleCount")
    private int saleCount;

    // 租赁数量
    @SerializedName("rentCount")
    private int rentCount;

    public int getRentCount() {
        return rentCount;
    }

    public void setRentCount(int rentCount) {
        this.rentCount = rentCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public int getIsOperate() {
        return isOperate;
    }

    public void setIsOperate(int isOperate) {
        this.isOperate = isOperate;
    }

    public int getPlateType() {
        return plateType;
    }

    public void setPlateType(int plateType) {
        this.plateType = plateType;
    }

    public int getTenancy() {
        return tenancy;
    }

    public void setTenancy(int tenancy) {
        this.tenancy = tenancy;
    }

    public int getTenancyYear() {
        return tenancyYear;
    }

    public void setTenancyYear(int tenancyYear) {
        this.tenancyYear = tenancyYear;
    }
}
