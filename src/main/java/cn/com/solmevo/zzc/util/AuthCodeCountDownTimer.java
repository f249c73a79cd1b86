/*
 * Locks a code-request button during a countdown, shows the remaining whole seconds on each tick,
 * and restores its original label and enabled state when the countdown ends.
 */
package cn.com.solmevo.zzc.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码按钮倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复
 */
public class AuthCodeCountDownTimer extends CountDownTimer {

    private TextView button;
    /**
     * Label captured at construction; onFinish puts back this value, so a text change made during
     * the countdown is overwritten.
     */
    private CharSequence text;

    public AuthCodeCountDownTimer(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Integer division truncates, so 59800 ms left shows "59s".
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(text);
    }
}
