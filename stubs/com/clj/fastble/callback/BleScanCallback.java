// Stand-in for com.clj.fastble.callback.BleScanCallback (what a scan finds), written from its callers in this app.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /** Every advertisement heard, before onScanning. */
    public void onLeScan(BleDevice bleDevice) {
    }

    /** A device found, once per device. */
    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
