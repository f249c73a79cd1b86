/*
 * Carries one text payload from a BLE notification, or "fail" when a BleHelper notify or write
 * fails.
 */
package cn.com.solmevo.zzc.ui.view.bluetooth;

public class BleDataEvent {

    private String data;

    public BleDataEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
