/*
 * BleHelper posts this when a connection attempt fails or the link drops.
 */
package cn.com.solmevo.zzc.ui.view.bluetooth;

public class BleDisconnectEvent {

    public BleDisconnectEvent() {

    }

}
