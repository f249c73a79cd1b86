/*
 * Event payload carrying a list of SRAddService entries. The list reference is stored and returned
 * as is, without a copy, so changes made by a receiver are also seen by the sender.
 */
package cn.com.solmevo.zzc.event;

import cn.com.solmevo.zzc.network.response.entity.SRAddService;

import java.util.ArrayList;

public class AddServiceList {
    private ArrayList<SRAddService> addServices;

    public AddServiceList(ArrayList<SRAddService> addServices) {
        this.addServices = addServices;
    }

    public ArrayList<SRAddService> getAddServices() {
        return addServices;
    }

    public void setAddServices(ArrayList<SRAddService> addServices) {
        this.addServices = addServices;
    }
}
