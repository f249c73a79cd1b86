/*
 * Sends one text line over the application-wide Bluetooth socket, appending CRLF and encoding it
 * as UTF-8. A write failure is reported by posting a BleDataEvent carrying "fail" on the event
 * bus.
 */
package cn.com.solmevo.zzc.ui.view.bluetooth;

import android.text.TextUtils;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.network.EventBusManager;

import java.io.IOException;
import java.io.OutputStream;

public class SocketWriter {

    public static void send(String str) {
        // A null socket or an empty or null string makes the call do nothing at all.
        if (ZZCApplication.getInstance().getBluetoothSocket() != null && !TextUtils.isEmpty(str)) {
            try {
                str += "\r\n";
                OutputStream outStream = ZZCApplication.getInstance().getBluetoothSocket().getOutputStream();
                outStream.write(str.getBytes("utf-8"));
                outStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                EventBusManager.getInstance().post(new BleDataEvent("fail"));
            }
        }

    }

}
