/*
 * Keeps at most one loading dialog in a static field. show dismisses any previous dialog before
 * creating a new one on the given context, and dismiss clears the reference.
 */
package cn.com.solmevo.zzc.util;

import android.content.Context;

/**
 * 全局加载框，同一时间只显示一个
 */
public class LoadingDialog {

    private static cn.com.solmevo.zzc.ui.view.dialog.LoadingDialog dialog;

    public static void show(Context context) {
        dismiss();
        dialog = new cn.com.solmevo.zzc.ui.view.dialog.LoadingDialog(context);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
