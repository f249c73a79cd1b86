/*
 * Reads and writes string values in named private SharedPreferences files. getString returns null
 * for an absent key, and put is an alias of putString.
 */
package cn.com.solmevo.zzc.util;

import android.content.Context;

/**
 * SharedPreferences 读写
 */
public class PreferenceUtils {

    public static String getString(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putString(Context context, String name, String key, String value) {
        // apply saves asynchronously and reports no failure to the caller.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void put(Context context, String name, String key, String value) {
        putString(context, name, key, value);
    }
}
