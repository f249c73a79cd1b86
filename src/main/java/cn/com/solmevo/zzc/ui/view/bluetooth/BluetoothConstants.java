/*
 * Holds one shared UUID constant, parsed once when the class loads.
 */
package cn.com.solmevo.zzc.ui.view.bluetooth;

import java.util.UUID;

public class BluetoothConstants {
    // 串口服务（SPP）的标准 UUID
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
}
