/*
 * Tracks connectivity changes. On a connectivity broadcast it stores network availability in the
 * application's static flag. When a network is available, it also posts a SerializableFlag event
 * on the event bus; other broadcast actions are ignored.
 */
package cn.com.solmevo.zzc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.event.SerializableFlag;
import cn.com.solmevo.zzc.network.EventBusManager;

public class NetworkBroadcastReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(
                intent.getAction())) {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network means there is no connection, which the else branch records as
            // false.
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                ZZCApplication.setNetworkAvailable(manager.getActiveNetworkInfo().isAvailable());
                // Only a regained connection is posted as an event; a lost network only updates
                // the flag and logs.
                if (ZZCApplication.isNetworkAvailable()) {
                    EventBusManager.getInstance().post(new SerializableFlag(ZZCApplication.isNetworkAvailable()));
                    Log.i("TAG", "网络已连接");
                } else {
                    Log.i("TAG", "网络断开");
                }
            } else {
                ZZCApplication.setNetworkAvailable(false);
                Log.i("TAG", "网络断开");
            }
        }
    }


}
