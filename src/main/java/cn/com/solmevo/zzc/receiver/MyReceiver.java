/*
 * Handles broadcasts from the push service and acts on each one by its action. It does nothing
 * unless the application holds a user whose status is 1. A custom message is saved as an unread
 * PushMessage for the first stored User, and a NumberHolder carrying 1 is then posted on the event
 * bus. An opened notification either brings the running app forward to the message page or starts
 * the welcome page. A connection change updates the application's network flag and posts a
 * SerializableFlag only on connect.
 */
package cn.com.solmevo.zzc.receiver;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.entity.PushMessage;
import cn.com.solmevo.zzc.entity.User;
import cn.com.solmevo.zzc.event.NumberHolder;
import cn.com.solmevo.zzc.event.SerializableFlag;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.util.LogUtil;

import java.util.List;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = MyReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The extras are logged before the user check, so even ignored broadcasts show up in the
        // log.
        LogUtil.d(TAG, "[MyReceiver] s - " + intent.getAction() + ", extras: " + bundleToString(bundle));
        User user = ZZCApplication.getInstance().getUser();
        // A missing user or any status other than 1 ends handling here, so no action below runs.
        if (user == null || user.getStatus() != 1) {
            return;
        }
        String title = null;
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            bundle.getString("cn.jpush.android.REGISTRATION_ID");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtil.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            long time = System.currentTimeMillis();
            String content = null;
            if (bundle.containsKey("cn.jpush.android.MESSAGE")) {
                content = bundle.getString("cn.jpush.android.MESSAGE");
            }
            if (bundle.containsKey("cn.jpush.android.TITLE")) {
                title = bundle.getString("cn.jpush.android.TITLE");
            }

            // The message's owner is the first stored User record, not the application's user. If
            // no record is stored, the message is dropped and no count event is posted.
            User tempUser = User.first(User.class);
            if (tempUser != null) {
                PushMessage pushMessage = new PushMessage();
                pushMessage.setContent(content);
                pushMessage.setTitle(title);
                pushMessage.setCreateTime(time);
                // False marks the message unread when it is first saved.
                pushMessage.setState(false);
                pushMessage.setUserId(tempUser.getUserId());
                pushMessage.save();
                EventBusManager.getInstance().post(new NumberHolder(1));
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // nothing to do
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            bringAppToFront(context, bundle);
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            // nothing to do
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // A missing extra defaults to false, so the broadcast then counts as a disconnect.
            ZZCApplication.setNetworkAvailable(intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false));
            // Only a connect is posted on the bus; a disconnect is just logged.
            if (ZZCApplication.isNetworkAvailable()) {
                EventBusManager.getInstance().post(new SerializableFlag(ZZCApplication.isNetworkAvailable()));
                Log.i(TAG, "网络已连接");
            } else {
                Log.i(TAG, "网络断开");
            }
        } else {
            LogUtil.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    @SuppressLint({"NewApi", "WrongConstant"})
    private void bringAppToFront(Context context, Bundle extras) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // At most 100 running tasks are checked. The app counts as running when any task has its
        // top or base activity in this package.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        boolean isAppRunning = false;
        String MY_PKG_NAME = context.getPackageName();
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(MY_PKG_NAME)
                    || info.baseActivity.getPackageName().equals(MY_PKG_NAME)) {
                isAppRunning = true;
                break;
            }
        }
        // A running app has its task moved forward and then opens the message page. Otherwise the
        // welcome page is started with true.
        if (isAppRunning) {
            am.moveTaskToFront(ZZCApplication.getInstance().getBizType(), Intent.FLAG_ACTIVITY_NEW_TASK);
            PageNavigator.startMessage(context);
        } else {
            PageNavigator.startWelcome(context, true);
        }
    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // A null bundle yields an empty string rather than failing.
        if (bundle == null) {
            return sb.toString();
        }
        for (String key : bundle.keySet()) {
            // These two keys are read with their stored types, int and boolean. Every other key is
            // read as a string, and each entry goes on its own line.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
