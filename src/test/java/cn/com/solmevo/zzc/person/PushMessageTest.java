package cn.com.solmevo.zzc.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.person.MessageActivity;
import cn.jpush.android.api.JPushInterface;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /** JPush hands a custom message to the app as Android does: a broadcast in the app's package category. */
    private static void receivePush(String title, String content) {
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .addCategory(context.getPackageName())
                .putExtra(JPushInterface.EXTRA_TITLE, title)
                .putExtra(JPushInterface.EXTRA_MESSAGE, content));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The unread flag on the person tab's indicator. */
    private static View personTabFlag(Activity home) {
        TabHost tabs = home.findViewById(R.id.tabhost);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView title = tabs.getChildAt(i).findViewById(R.id.tab_title);
            if (title != null && title.getText().toString().equals(home.getString(R.string.tab_person_text))) {
                return tabs.getChildAt(i).findViewById(R.id.iv_flag_unread);
            }
        }
        throw new AssertionError("no person tab");
    }

    @Test
    public void pushedMessageFlagsHomeAndIsReadInMessageList() throws Exception {
        AppDriver.logIn("13800138000");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        assertEquals(View.GONE, personTabFlag(home.get()).getVisibility());

        home.pause();
        receivePush("还车提醒", "您的订单即将到期");
        home.resume();
        assertEquals(View.VISIBLE, personTabFlag(home.get()).getVisibility());

        ((TabHost) home.get().findViewById(R.id.tabhost)).setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(home.get().getWindow().getDecorView(), R.id.msg_rl);
        Intent next = AppDriver.nextScreen(home.get());
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        home.pause();
        ActivityController<MessageActivity> messages = Robolectric.buildActivity(MessageActivity.class, next).setup();
        assertTrue(AppDriver.screenText(messages.get()).contains("还车提醒"));
        messages.recreate(); // the phone turns: the restored lists show the messages again
        assertTrue(AppDriver.screenText(messages.get()).contains("还车提醒"));

        messages.pause().stop().destroy();
        home.resume();
        assertEquals(View.GONE, personTabFlag(home.get()).getVisibility());
    }

}
