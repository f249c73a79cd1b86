/*
 * Turns a tapped control's view id into a text command and sends it over either the BLE link or a
 * socket writer.
 */
package cn.com.solmevo.zzc.ui.view.bluetooth;

import android.os.Build;
import android.support.annotation.RequiresApi;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.util.LogUtil;

/**
 * 发送AT指令
 */
public class AtCommandSender {

    private static String lockCommandFormat = "AT+B81+%1$s+%2$s";
    private static String unlockCommandFormat = "AT+B01+%1$s+%2$s";
    private static String whistleCommandFormat = "AT+B06+%1$s+%2$s";
    private static String statusCommand = "ATSTAT";
    private static String powerOnCommandFormat = "ATVEBR=%s";
    private static String powerOffCommand = "ATVERT";
    private static String resetCommand = "AT+SCPBTRST";

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void sendActionCommand(int actionId, String arg1, String arg2, boolean ble) {
        switch (actionId) {
            case R.id.unlock_door_ll:
                dispatchMessage(String.format(unlockCommandFormat, arg1, arg2), ble);
                break;
            case R.id.lock_door_ll:
                dispatchMessage(String.format(lockCommandFormat, arg1, arg2), ble);
                break;
            case R.id.whistle_ll:
                dispatchMessage(String.format(whistleCommandFormat, arg1, arg2), ble);
                break;
            case R.id.off_power_ll:
                dispatchMessage(powerOffCommand, ble);
                break;
            case R.id.on_power_ll:
                dispatchMessage(String.format(powerOnCommandFormat, arg2), ble);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static void dispatchMessage(String command, boolean ble) {
        // For example, "ATVERT" goes out as "ATVERT\r\n". When ble is true it goes to BleHelper,
        // otherwise to SocketWriter.
        String cmd = command + "\r\n";
        LogUtil.log("sendMessage", cmd);
        if (ble) {
            BleHelper.sendCommand(cmd);
        } else {
            SocketWriter.send(cmd);
        }
    }

}
