// Stand-in for com.clj.fastble.callback.BleWriteCallback (how a write to a device went), written from its callers in this app.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
