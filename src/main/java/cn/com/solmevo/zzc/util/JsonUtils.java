/*
 * Wraps one lazily created Gson instance for object conversion and builds a small JSON summary of
 * a Bluetooth device's name, address and bond state.
 */
package cn.com.solmevo.zzc.util;

import android.bluetooth.BluetoothDevice;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * JSON 转换
 */
public class JsonUtils {

    private static JsonUtils instance;

    private Gson gson = new Gson();

    /**
     * The object is created on the first call, and later calls return that same object.
     */
    public static JsonUtils getInstance() {
        if (instance == null) {
            instance = new JsonUtils();
        }
        return instance;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * 蓝牙设备信息
     */
    public String getDeviceInfo(BluetoothDevice device) {
        JsonObject info = new JsonObject();
        info.addProperty("name", device.getName());
        info.addProperty("address", device.getAddress());
        // The bond state is stored as the platform's integer constant, not as a name.
        info.addProperty("bondState", device.getBondState());
        return gson.toJson(info);
    }
}
