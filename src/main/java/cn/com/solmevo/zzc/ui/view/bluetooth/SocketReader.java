/*
 * Reads newline-delimited text from the application's Bluetooth socket on the calling thread and
 * posts each non-empty line to the event bus as a BleDataEvent. The static running flag stops a
 * second call from starting another reader while one is active. An IOException clears the flag and
 * posts a BleDisconnectEvent.
 */
package cn.com.solmevo.zzc.ui.view.bluetooth;

import android.text.TextUtils;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SocketReader{
    public static boolean running = false;

    public static void startReceiving() {

        // Returns at once when no socket is set or a read loop already holds the flag.
        if (ZZCApplication.getInstance().getBluetoothSocket() != null && !running) {

            running = true;

            try {

                InputStream getSocketinStream = ZZCApplication.getInstance().getBluetoothSocket().getInputStream();
                BufferedReader bff = new BufferedReader(new InputStreamReader(getSocketinStream));
                String line;

                while (running) {

                    // readLine blocks until a full line or the end of the stream arrives, so the
                    // calling thread stays occupied while receiving.
                    while ((line = bff.readLine()) != null) {
                        if (TextUtils.isEmpty(line.toString())) {
                            continue;
                        }
                        LogUtil.log("receiveMessage", line.toString());
                        EventBusManager.getInstance().post(new BleDataEvent(line.toString()));
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                running = false;
                EventBusManager.getInstance().post(new BleDisconnectEvent());
            }
        }
    }

    public static void stopReceiving() {

        running = false;
    }
}
