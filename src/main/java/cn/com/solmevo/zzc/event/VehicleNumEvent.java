/*
 * Pairs a vehicle model with an int type code and exposes both read-only.
 */
package cn.com.solmevo.zzc.event;

import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;

public class VehicleNumEvent {

    private LRVehicleModel vehicleModel;
    private int type;

    public VehicleNumEvent(LRVehicleModel vehicleModel, int type) {
        this.vehicleModel = vehicleModel;
        this.type = type;
    }

    public LRVehicleModel getVehicleModel() {
        return vehicleModel;
    }

    /**
     * Returns the same object as getVehicleModel, so either getter can be used.
     */
    public LRVehicleModel getModel() {
        return vehicleModel;
    }

    public int getType() {
        return type;
    }
}
