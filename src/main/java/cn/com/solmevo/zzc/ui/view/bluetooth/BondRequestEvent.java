/*
 * BluetoothHelper.bondDevice posts this after it starts pairing an unbonded device.
 */
package cn.com.solmevo.zzc.ui.view.bluetooth;

public class BondRequestEvent {

    public BondRequestEvent() {

    }

}
