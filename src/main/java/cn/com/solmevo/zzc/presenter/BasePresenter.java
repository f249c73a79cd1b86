/*
 * Base for the presenters below. It holds the view, the Android context and the ApiClient that
 * subclasses use, plus two separate java.util.Timer slots: one repeats a task, the other runs a
 * task once after a delay. Each start method first cancels its own slot, so at most one timer per
 * slot is live.
 */
package cn.com.solmevo.zzc.presenter;

import android.content.Context;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.util.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

public class BasePresenter<T> {

    private final String TAG = BasePresenter.class.getSimpleName();

    protected Context context;

    protected ApiClient model;

    protected T view;

    protected Timer startTimer;

    protected Timer overTimer;

    protected boolean isLoading = false;

    public void setView(T view) {
        this.view = view;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 开启定时器（用于定时任务）
     */
    public void startTimerTask(TimerTask task, long millis) {
        stopTimerTask();
        if (task != null) {
            LogUtil.d(TAG, "startTimerTask");
            startTimer = new Timer();
            // Runs at once, then every millis ms on the Timer's own thread. A TimerTask can be
            // scheduled only once, so pass a new one on each call.
            startTimer.schedule(task, 0L, millis);
        }
    }

    /**
     * 终止定时器
     */
    public void stopTimerTask() {
        LogUtil.d(TAG, "stopTimerTask");
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
    }

    /**
     * 开启定时器（用于结束其他任务）
     */
    public void startOverTimerTask(TimerTask task, long millis) {
        stopOverTimerTask();
        if (task != null) {
            LogUtil.d(TAG, "startOverTimerTask");
            overTimer = new Timer();
            // Runs once after millis ms. A negative delay throws.
            overTimer.schedule(task, millis);
        }
    }

    /**
     * 终止定时器
     */
    public void stopOverTimerTask() {
        LogUtil.d(TAG, "stopOverTimerTask");
        if (overTimer != null) {
            overTimer.cancel();
            overTimer = null;
        }
    }
}
