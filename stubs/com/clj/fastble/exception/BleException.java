// Stand-in for com.clj.fastble.exception.BleException (why a Bluetooth LE operation failed), written from its callers in this app.
package com.clj.fastble.exception;

public class BleException {
    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
