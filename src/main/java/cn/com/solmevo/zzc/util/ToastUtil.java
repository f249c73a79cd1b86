/*
 * Shows short or long toasts on the application context, so no Activity is needed. Resource ids
 * are turned into text first, and every other show method forwards to the short show.
 */
package cn.com.solmevo.zzc.util;

import android.widget.Toast;

import cn.com.solmevo.app.ZZCApplication;

/**
 * 提示信息
 */
public class ToastUtil {

    public static void show(int resId) {
        show(ZZCApplication.getInstance().getString(resId));
    }

    public static void show(String msg) {
        Toast.makeText(ZZCApplication.getInstance().getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(ZZCApplication.getInstance().getApplication(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showMessage(int resId) {
        show(resId);
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    public static void showText(String msg) {
        show(msg);
    }

    public static void showFailure(int resId) {
        show(resId);
    }

    public static void showError(int resId) {
        show(resId);
    }
}
