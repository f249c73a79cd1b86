/*
 * Persists a Bluetooth operation log row through Sugar ORM, keyed by user, vehicle, service order
 * and work order, and offers a static lookup that returns the first row matching all four keys.
 * Sugar maps each camelCase field to an upper snake-case column, which is why the lookup's where
 * clause names USER_ID, VEHICLE_ID and so on.
 */
package cn.com.solmevo.zzc.entity;

import com.orm.SugarRecord;

import java.util.List;

/**
 * 蓝牙操作日志
 *
 */
public class BltLog extends SugarRecord {

    private String vehicleId;
    private String userId;
    private String serviceOrderId;
    private String workOrderId;
    /**
     * Free-form log text for the operation; it is not part of the lookup key.
     */
    private String record;

    /**
     * 蓝牙操作日志
     *
     * @return
     */
    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    /**
     * 车辆编号
     *
     * @return
     */
    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * 用户编号
     *
     * @return
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 服务单编号
     *
     * @return
     */
    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

    public static BltLog getBltOptLog(String uid, String vehicleId, String serviceOrderId, String workOrderId) {
        // All four values are bound as parameters and each must match exactly; with no groupBy,
        // orderBy or limit, the database decides which row comes first when several match.
        List<BltLog> bltLogs = find(BltLog.class,
                "USER_ID = ? and VEHICLE_ID = ? and SERVICE_ORDER_ID = ? and WORK_ORDER_ID = ?",
                new String[]{uid, vehicleId, serviceOrderId, workOrderId}, null, null, null);
        // Returns null rather than an empty result when nothing matches, so callers must check
        // before reading the log.
        if (bltLogs != null && bltLogs.size() > 0) {
            return bltLogs.get(0);
        }
        return null;
    }
}
