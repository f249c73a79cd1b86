/*
 * Runs the app from StartActivity, printing the class name and screen text of each screen it
 * reaches and following at most 10 screens. On the bootstrap pager it moves to the last page and
 * taps the button there to go on. The loop ends once a screen opens no next screen within 8000 ms.
 */
package cn.com.solmevo.zzc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.home.BootstrapActivity;
import cn.com.solmevo.zzc.ui.home.StartActivity;

/** The README's start command: launches StartActivity, follows the screens it opens, prints each. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = AppDriver.launch(StartActivity.class, new Intent());
        for (int i = 0; i < 10 && activity != null; i++) {
            System.out.println("== " + activity.getClass().getSimpleName());
            System.out.print(AppDriver.screenText(activity));
            // A final copy, because the lambda below captures it while activity changes on each
            // turn.
            final Activity current = activity;
            if (activity instanceof BootstrapActivity) {
                ViewPager pager = activity.findViewById(R.id.pager);
                // The button to go on sits on the last page, so the pager moves there and the
                // looper is idled before the tap.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                shadowOf(Looper.getMainLooper()).idle();
                AppDriver.tap(pager, R.id.experience_immediately);
            }
            try {
                AppDriver.waitFor(() -> AppDriver.nextScreen(current) != null, 8000);
            } catch (AssertionError stayed) {
                break;
            }
            activity = AppDriver.follow(current);
        }
    }
}
