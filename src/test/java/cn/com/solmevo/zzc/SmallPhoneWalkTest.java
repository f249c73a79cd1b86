/*
 * Walks the app's first screens on a 360 by 740 dp phone using only dispatched touches, and
 * gathers every control that a finger could not reach. The single test goes through these screens
 * in order: the start screen's pager, the welcome screen, the red packet popup, each home tab, a
 * login with a code read from the backend, and a vehicle row. After each screen settles, check
 * scans its views and adds faults to the shared list. touch fails at once when its own target
 * cannot be reached. fault judges reach from the view's size, its visible rect after a scroll
 * request, and a hit test by taker. The faults are asserted only at the end, so one run reports
 * them all.
 */
package cn.com.solmevo.zzc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.ActivityProductResp;
import cn.com.solmevo.zzc.ui.home.StartActivity;
import cn.com.solmevo.zzc.ui.salerent.LRVehicleActivity;
import cn.com.solmevo.zzc.ui.view.dialog.RedPacketDialog;

/** The first screens on a phone of 360 by 740 dp, reached by touch from the start: every control that a screen shows
 *  has a size, lies on the screen (or in a list or scroll view that brings it there) and is the view that a touch at
 *  its middle reaches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class SmallPhoneWalkTest {

    /**
     * Filled by check and asserted empty at the end of the test; JUnit makes a new instance for
     * each test method, so the list starts empty.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlFromTheStartHasASizeLiesOnTheScreenAndTakesATouch() throws Exception {
        // Granted before the first screen launches, so the app finds these permissions already
        // held whenever it asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION);
        // Sets ANDROID_ID before launch so that the app reads a fixed device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60901");
        Activity bootstrap = AppDriver.follow(AppDriver.launch(StartActivity.class, new Intent()));
        check(bootstrap.getWindow().getDecorView());
        ViewPager pager = bootstrap.findViewById(R.id.pager);
        // The loop ends only once swipes have moved the pager to its last page. With three pages
        // it swipes while the current item is 0 or 1, which is two swipes.
        while (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            swipeLeft(pager);
        }
        // visible throws unless a shown view has this id, so the button must be showing once the
        // last page is reached.
        touch(visible(bootstrap, R.id.experience_immediately));
        Activity welcome = next(bootstrap);
        check(welcome.getWindow().getDecorView());
        touch(visible(welcome, R.id.jump_ll));
        // The count is taken before home opens, so the wait below needs an answer that came after
        // home started, not an earlier one.
        int redPackets = AppDriver.answers(ActivityProductResp.class);
        Activity home = next(welcome);
        // Done before any tab is touched, because touch hit-tests through the window and needs the
        // indicators inside the TabWidget.
        TabHost tabs = tabsAsOnADevice(home);

        AppDriver.waitFor(() -> AppDriver.answers(ActivityProductResp.class) > redPackets
                && AppDriver.popup() instanceof RedPacketDialog && AppDriver.popup().isShowing(), 8000);
        PopupWindow redPacket = AppDriver.popup();
        check(redPacket.getContentView().getRootView());
        // The popup is closed so that it no longer covers the tabs that are touched next.
        touch(visible(redPacket.getContentView(), R.id.close_iv));
        for (int tab = 0; tab < tabs.getTabWidget().getTabCount(); tab++) {
            touch(tabs.getTabWidget().getChildTabViewAt(tab));
            // Each indicator reached by touch must switch the TabHost to that indicator's own
            // index.
            assertEquals(tab, tabs.getCurrentTab());
            AppDriver.settle();
            check(home.getWindow().getDecorView());
        }

        // The fourth tab is the one whose screen shows the login button.
        touch(tabs.getTabWidget().getChildTabViewAt(3));
        touch(visible(home, R.id.login_btn));
        Activity login = next(home);
        check(login.getWindow().getDecorView());
        ((EditText) visible(login, R.id.account_edit)).setText("13800000901");
        // Read before the request (null if none was sent yet), so the wait can tell a fresh code
        // from an old one.
        String before = AppDriver.backend().lastCode("13800000901");
        touch(visible(login, R.id.auth_code_btn));
        AppDriver.waitFor(() -> AppDriver.backend().lastCode("13800000901") != null
                && !AppDriver.backend().lastCode("13800000901").equals(before), 8000);
        ((EditText) visible(login, R.id.auth_code_edit)).setText(AppDriver.backend().lastCode("13800000901"));
        // No submit control is touched: the wait expects that entering the code is enough to end
        // the login screen.
        AppDriver.waitFor(login::isFinishing, 8000);
        // Home shows the account's last four digits once it knows the login.
        AppDriver.waitFor(() -> AppDriver.screenText(home).contains("0901"), 8000);
        check(home.getWindow().getDecorView());

        touch(tabs.getTabWidget().getChildTabViewAt(0));
        // The row is found by its text, and touching it must reach the list row through the
        // window.
        touch(AppDriver.row(home, "比亚迪e5"));
        Activity vehicle = next(home);
        assertEquals(LRVehicleActivity.class, vehicle.getClass());
        AppDriver.settle();
        check(vehicle.getWindow().getDecorView());

        // Every recorded fault, one per line, becomes the failure message.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** The screen that this one opens, once it does. */
    private static Activity next(Activity screen) throws Exception {
        // Waits until AppDriver reports a screen opened from this one, and only then follows to
        // it.
        AppDriver.waitFor(() -> AppDriver.nextScreen(screen) != null, 8000);
        return AppDriver.follow(screen);
    }

    /** Robolectric's TabHost keeps the tab indicators beside its TabWidget; a device puts them in it, each a touch
     *  that opens its tab. */
    private static TabHost tabsAsOnADevice(Activity home) {
        TabHost tabs = home.findViewById(R.id.tabhost);
        // Moves every child after the first into the TabWidget. Each child gets width 0 and weight
        // 1, so four indicators each take a quarter of the row.
        while (tabs.getChildCount() > 1) {
            View indicator = tabs.getChildAt(1);
            tabs.removeViewAt(1);
            indicator.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tabs.getTabWidget().addView(indicator);
        }
        // Lets the re-parented indicators be measured and laid out before anything touches them.
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    private static View visible(Activity screen, int id) {
        return visible(screen.getWindow().getDecorView(), id);
    }

    private static View visible(View root, int id) {
        // Returns the first shown match in AppDriver.views order, so a hidden view with the same
        // id is skipped. If no match is shown, it fails with the id's entry name.
        for (View view : AppDriver.views(root)) {
            if (view.getId() == id && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no visible " + root.getResources().getResourceEntryName(id));
    }

    /** Touches the middle of the view as a finger does: down and up through its window. */
    private void touch(View view) {
        // Settles pending layout first, so fault measures the current screen. Unlike check, an
        // unreachable target stops the test here.
        shadowOf(Looper.getMainLooper()).idle();
        String fault = fault(view);
        if (fault != null) {
            throw new AssertionError(fault);
        }
        Rect shown = new Rect();
        // Touches the middle of the visible part. A visible rect from 0,100 to 360,148 gives the
        // point 180,124.
        view.getGlobalVisibleRect(shown);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            // Sent to the root rather than the view, so parents and overlapping views can
            // intercept the touch as they would on a device.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs the click handling that the up event posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger from right to left across the view, then draws the screen's frames for a second while its
     *  pages settle. */
    private static void swipeLeft(View view) {
        long start = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // These are view coordinates 60 px apart: down at 300, moves at 240, 180 and 120, up at
        // 60. Each event is 10 ms after the last, so the drag covers 240 px in 40 ms.
        int[] xs = {300, 240, 180, 120, 60};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(start, start + 10 * i, action, xs[i], y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        View root = view.getRootView();
        // The drawing is done off screen at the root's size, because a ViewPager advances its
        // settle scroll while it is drawn.
        Canvas screen = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms give about a second of settling.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(screen);
        }
    }

    /** Records a fault for each control that the window shows. */
    private void check(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        for (View view : AppDriver.views(root)) {
            // A control is anything with a click listener, an EditText, or a row whose AdapterView
            // has an item click listener.
            boolean control = view.hasOnClickListeners() || view instanceof EditText
                    || view.getParent() instanceof AdapterView && ((AdapterView<?>) view.getParent()).getOnItemClickListener() != null;
            String fault = control && view.isShown() ? fault(view) : null;
            if (fault != null) {
                faults.add(fault);
            }
        }
    }

    /** Why a touch can't reach the view, or null when it can. */
    private static String fault(View view) {
        // Names the view by its simple class name, its id's entry name when the id is positive
        // (NO_ID is skipped), then its root's class and its context's class.
        String name = view.getClass().getSimpleName() + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "")
                + " on " + view.getRootView().getClass().getSimpleName() + "/" + view.getContext().getClass().getSimpleName();
        // A zero width or height leaves nothing to touch.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return name + " is 0 px";
        }
        // The immediate request lets scrolling parents bring the whole view in before it is
        // measured.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        boolean any = view.getGlobalVisibleRect(shown);
        // A view that is only partly shown counts as off the screen, for example a 100 px tall
        // view with 60 px visible, unless a scrolling parent can bring it in.
        if (!any || shown.width() < view.getWidth() || shown.height() < view.getHeight()) {
            return scrolled(view) ? null : name + " is off the screen";
        }
        // Hit-tests the centre of the visible rect, as touch does.
        View taker = taker(view.getRootView(), shown.centerX(), shown.centerY());
        // List rows are usually not clickable themselves, so the AdapterView takes the touch for
        // its own child.
        if (taker instanceof AdapterView && taker == view.getParent()) {
            return null; // the list clicks the row under the touch
        }
        // The touch reaches the view if the taker is the view or lies inside it. The walk goes up
        // the parents until it finds the view or runs out.
        for (View v = taker; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return null;
            }
        }
        // The message names what took the touch instead, or says that nothing there takes one.
        return name + " is covered by " + (taker == null ? "nothing that takes a touch" : taker.getClass().getSimpleName()
                + (taker.getId() > 0 ? " " + taker.getResources().getResourceEntryName(taker.getId()) : ""));
    }

    /** Whether a list, pager or scroll view around the view brings it onto the screen. */
    private static boolean scrolled(View view) {
        // Walks the ancestors until the parent is no longer a View. Any list, pager, or parent
        // that can scroll in any direction excuses a view that is clipped.
        for (Object v = view.getParent(); v instanceof View; v = ((View) v).getParent()) {
            if (v instanceof AdapterView || v instanceof RecyclerView || v instanceof ViewPager
                    || ((View) v).canScrollVertically(1) || ((View) v).canScrollVertically(-1)
                    || ((View) v).canScrollHorizontally(1) || ((View) v).canScrollHorizontally(-1)) {
                return true;
            }
        }
        return false;
    }

    /** The view that a touch at this point of the window goes to: the last drawn clickable view there. */
    private static View taker(View view, int x, int y) {
        Rect at = new Rect();
        // Invisible or gone subtrees, and views not under the point, take no touch.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(at) || !at.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, because a later child is drawn over earlier
            // ones and gets the touch first.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View taker = taker(((ViewGroup) view).getChildAt(i), x, y);
                if (taker != null) {
                    return taker;
                }
            }
        }
        // Reached only when no child took the point, so an unclickable leaf passes the search back
        // to earlier siblings and then to the parent.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }
}
