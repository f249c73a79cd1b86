/*
 * Checks that a coupon in the logged-in user's discount list opens its detail screen. From the
 * person tab (tab 3), the discount entry opens a paged screen whose coupon list is taken from its
 * DiscountFragment. Tapping the first row leads to the detail screen, whose text the test waits
 * for.
 */
package cn.com.solmevo.zzc.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.person.DiscountFragment;
import cn.com.solmevo.zzc.ui.person.DiscountInfoActivity;

@RunWith(RobolectricTestRunner.class)
public class DiscountTest {

    @Test
    public void couponOpensItsDetail() throws Exception {
        AppDriver.logIn("13800138000");
        Activity home = AppDriver.launch(HomeActivity.class, new Intent());
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.discount_rl);
        final Activity discounts = AppDriver.follow(home);
        ((ViewPager) discounts.findViewById(R.id.view_pager)).setCurrentItem(1);
        ListView coupons = null;
        for (Fragment page : ((FragmentActivity) discounts).getSupportFragmentManager().getFragments()) {
            if (page instanceof DiscountFragment) {
                coupons = page.getView().findViewById(R.id.list_view);
            }
        }
        final ListView list = coupons;
        // Rows appear only after the list loads, so the first row is clicked once at least one is
        // there.
        AppDriver.waitFor(() -> list.getChildCount() > 0, 8000);

        list.performItemClick(list.getChildAt(0), 0, 0);
        final Activity info = AppDriver.follow(discounts);
        assertEquals(DiscountInfoActivity.class, info.getClass());
        // Waits for the coupon's title before reading its description, since the detail text loads
        // after the screen opens.
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains("周末优惠券"), 8000);
        assertTrue(AppDriver.screenText(info).contains("周末用车满100元减10元"));
    }
}
