/*
 * Checks that the first launch of StartActivity leads to the bootstrap pages and, from their last
 * button, to WelcomeActivity, and that a second launch in the same test goes straight to
 * WelcomeActivity, so the first pass must stay recorded.
 */
package cn.com.solmevo.zzc.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void firstLaunchShowsBootstrapThenWelcome() {
        Activity start = AppDriver.launch(StartActivity.class, new Intent());
        Activity bootstrap = AppDriver.follow(start);
        assertEquals(BootstrapActivity.class, bootstrap.getClass());

        ViewPager pager = bootstrap.findViewById(R.id.pager);
        pager.setCurrentItem(2);
        // Lets the pager settle on page index 2 before its button is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AppDriver.tap(pager, R.id.experience_immediately);
        assertEquals(WelcomeActivity.class, AppDriver.follow(bootstrap).getClass());

        Activity again = AppDriver.launch(StartActivity.class, new Intent());
        assertEquals(WelcomeActivity.class, AppDriver.follow(again).getClass());
    }
}
