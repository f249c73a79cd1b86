/*
 * Checks the charge tab of the orders screen after a pull-to-refresh. pulledChargeTab logs a phone
 * in on the person tab, opens the orders screen, selects page 3 and drags its list down until the
 * refreshing label shows. fragment finds the view of a shown fragment by its class. The tests then
 * wait for the refresh to end and check which orders or tips appear.
 */
package cn.com.solmevo.zzc.charge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.person.ChargeOrderListFragment;
import cn.com.solmevo.zzc.ui.person.SROrderListFragment;

/** The orders screen's charge tab, pulled to load the user's charge orders. */
@RunWith(RobolectricTestRunner.class)
public class ChargeOrderTest {

    @Test
    public void theSeededUsersChargeOrderShowsOnTheChargeTabOnlyAndTheRefreshStops() throws Exception {
        FragmentActivity orders = pulledChargeTab("13800138000");
        View charge = fragment(orders, ChargeOrderListFragment.class);
        // The order number must show on the charge list and the refreshing label must be gone. The
        // same number must not appear on the SROrderListFragment list.
        AppDriver.waitFor(() -> AppDriver.texts(charge).contains("NO20240106090000001"), 8000);
        assertTrue(AppDriver.texts(charge).contains("福田CBD充电站"));
        assertFalse(AppDriver.texts(charge).contains(orders.getString(R.string.pull_to_refresh_refreshing_label)));
        assertFalse(AppDriver.texts(fragment(orders, SROrderListFragment.class)).contains("NO20240106090000001"));
    }

    @Test
    public void aNewUserSeesTheNoDataTipAndTheRefreshStops() throws Exception {
        FragmentActivity orders = pulledChargeTab("13900190019");
        View charge = fragment(orders, ChargeOrderListFragment.class);
        // For a phone with no orders, the test waits for the refreshing label to go and then
        // expects the no-data tip.
        AppDriver.waitFor(() -> !AppDriver.texts(charge).contains(orders.getString(R.string.pull_to_refresh_refreshing_label)), 8000);
        assertTrue(AppDriver.screenText(orders).contains(orders.getString(R.string.tips_nodata)));
    }

    /** Person tab → orders → the charge tab, its list pulled down. */
    private static FragmentActivity pulledChargeTab(String phone) throws Exception {
        Activity home = AppDriver.personTab(phone);
        AppDriver.tap(home.findViewById(R.id.realtabcontent), R.id.order_rl);
        FragmentActivity orders = (FragmentActivity) AppDriver.follow(home);
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(3);
        View list = fragment(orders, ChargeOrderListFragment.class).findViewById(R.id.list_view);
        // Every event shares down time t, and each step's second number serves as both the time
        // offset and the y coordinate. Down is at 10, moves go to 60 and 400, and up is at 400,
        // all at x 50, which gives a 390-pixel drag; the assertion below checks that the drag
        // started the refresh.
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + step[1], step[0], 50, step[1], 0));
        }
        assertTrue(AppDriver.texts(list).contains(orders.getString(R.string.pull_to_refresh_refreshing_label)));
        return orders;
    }

    private static View fragment(FragmentActivity activity, Class<? extends Fragment> cls) {
        // Returns the view of the first fragment of this class held by the support fragment
        // manager, and fails the test if there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }
}
