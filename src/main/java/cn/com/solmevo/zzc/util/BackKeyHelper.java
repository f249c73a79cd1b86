/*
 * Turns a first back press into a prompt and a second press within two seconds into closing either
 * the current Activity or every Activity of its task. Callers forward key events to onKeyDown or
 * one of its two aliases, and all three behave the same.
 */
package cn.com.solmevo.zzc.util;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;

import cn.com.solmevo.app.R;

/**
 * 连按两次返回键离开：第一次提示，两秒内再按一次才离开
 */
public class BackKeyHelper {

    private static final long INTERVAL = 2000;

    private Activity activity;
    /**
     * true 只关闭当前页面，false 退出应用（关闭本任务中的所有页面）
     */
    private boolean finishOnly;
    /**
     * Uptime of the last prompting press; 0 means no press yet.
     */
    private long lastPressed = 0;

    public BackKeyHelper(Activity activity) {
        this(activity, false);
    }

    public BackKeyHelper(Activity activity, boolean finishOnly) {
        this.activity = activity;
        this.finishOnly = finishOnly;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        // A press at 10000 and another at 11500 have a gap of 1500, which is at most 2000, so the
        // second one leaves; at 12500 the gap is 2500, so a new prompt restarts the window.
        if (lastPressed == 0 || now - lastPressed > INTERVAL) {
            lastPressed = now;
            ToastUtil.show(finishOnly ? R.string.press_again_leave_text : R.string.press_again_exit_text);
        } else if (finishOnly) {
            activity.finish();
        } else {
            activity.finishAffinity();
        }
        // Every back key-down is consumed, so the caller's default back handling never runs.
        return true;
    }

    public boolean handleBackKey(int keyCode, KeyEvent event) {
        return onKeyDown(keyCode, event);
    }

    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        return onKeyDown(keyCode, event);
    }
}
