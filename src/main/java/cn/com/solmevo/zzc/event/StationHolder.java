/*
 * Event payload wrapping one SRStation, stored by reference with no copy or null check, so a null
 * station passes through unchanged.
 */
package cn.com.solmevo.zzc.event;

import cn.com.solmevo.zzc.network.response.entity.SRStation;

public class StationHolder {

    private SRStation station;

    public StationHolder(SRStation station) {
        this.station = station;
    }

    public SRStation getStation() {
        return station;
    }

    public void setStation(SRStation station) {
        this.station = station;
    }
}
