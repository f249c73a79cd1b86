/*
 * Checks what the home screen does once the start screens lead to it: its tabs, the version check
 * and update dialog, the red-packet popup, the main tab, the city tip and leaving by back.
 * reachHome marks the bootstrap as done, grants location and walks through StartActivity and the
 * welcome screen to HomeActivity. The tests set the backend's latest version or the location
 * before reaching home, and restore resets both after each test. windowsText and waitForPopup read
 * dialogs and popups, which the activity's own view does not contain.
 */
package cn.com.solmevo.zzc.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.home.StartActivity;
import cn.com.solmevo.zzc.ui.person.DiscountInfoActivity;
import cn.com.solmevo.zzc.ui.person.LoginActivity;
import cn.com.solmevo.zzc.ui.view.TabHostView;
import cn.com.solmevo.zzc.ui.view.dialog.RedPacketDialog;
import cn.com.solmevo.zzc.ui.view.dialog.VersionDialog;
import cn.com.solmevo.zzc.util.PreferenceUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void restore() {
        // Puts back version 1.0 and a null location, so a test that raised the version or moved
        // the user does not affect the next one.
        AppDriver.backend().setLatestVersion("1.0");
        AMapLocationClient.setLocation(null);
    }

    @Test
    public void startReachesHomeWithFourTabsLongRentCurrentAndNoUpdateDialog() throws Exception {
        HomeActivity home = reachHome();

        String text = AppDriver.screenText(home);
        // Each of the four tab titles must appear in the screen text, and the long-rent tab's
        // title must be the current tab tag.
        for (int title : new int[]{R.string.tab_sale_rental2_text, R.string.tab_short_rent_text,
                R.string.tab_charge_text, R.string.tab_person_text}) {
            assertTrue(text.contains(home.getString(title)));
        }
        TabHostView tabs = home.findViewById(R.id.tabhost);
        assertEquals(home.getString(R.string.tab_sale_rental2_text), tabs.getCurrentTabTag());

        waitForPopup(RedPacketDialog.class); // the version check answered "no update"
        // The red packet follows the version check, so once it shows, the latest dialog must not
        // be a version dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof VersionDialog);
    }

    @Test
    public void newerVersionShowsUpdateDialogAndCancelLeadsToRedPacket() throws Exception {
        AppDriver.backend().setLatestVersion("2.0");
        HomeActivity home = reachHome();

        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog
                && ShadowDialog.getLatestDialog().isShowing(), 8000);
        VersionDialog dialog = (VersionDialog) ShadowDialog.getLatestDialog();
        // The title must carry the backend's version 2.0. Cancelling hides the dialog and lets the
        // red packet follow.
        assertEquals(home.getString(R.string.version_title_text, "2.0"), dialog.getTitleTv().getText().toString());

        dialog.getCancelBtn().performClick();
        assertFalse(dialog.isShowing());
        waitForPopup(RedPacketDialog.class);
    }

    @Test
    public void confirmingUpdateDownloadsThePackageAndOpensTheInstaller() throws Exception {
        AppDriver.backend().setLatestVersion("2.0");
        HomeActivity home = reachHome();
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog, 8000);

        ((VersionDialog) ShadowDialog.getLatestDialog()).getOkBtn().performClick();
        // Confirming must, within 8000 ms, start a view intent with the Android package MIME type,
        // that is, the installer for the downloaded file.
        AppDriver.waitFor(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction())
                    && "application/vnd.android.package-archive".equals(next.getType());
        }, 8000);
    }

    @Test
    public void versionIsCheckedWhenTheNetworkComesBack() throws Exception {
        AppDriver.backend().setLatestVersion("2.0");
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept for later. It is then set to null and the connectivity
        // broadcast is sent, so home is reached offline; settle lets pending work end, and no
        // version dialog may show.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        reachHome();
        AppDriver.settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof VersionDialog);

        // Restoring the network and broadcasting again must run the version check, and its 2.0
        // answer brings up the dialog.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog, 8000);
    }

    @Test
    public void redPacketOpensItsDiscount() throws Exception {
        HomeActivity home = reachHome();
        PopupWindow redPacket = waitForPopup(RedPacketDialog.class);

        // Tapping the popup's image closes it and opens DiscountInfoActivity, whose text must come
        // to include the new-user red packet's title.
        AppDriver.tap(redPacket.getContentView(), R.id.red_picket_back_iv);
        assertFalse(redPacket.isShowing());
        Activity info = AppDriver.follow(home);
        assertEquals(DiscountInfoActivity.class, info.getClass());
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains("新人红包"), 8000);
    }

    @Test
    public void mainTabShowsBannerAndHeadlinesAndItsInsuranceEntryAsksForLogin() throws Exception {
        HomeActivity home = reachHome();
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(4);
        // Tab 4 is the main tab; idling lets it lay out before its banner is counted.
        shadowOf(Looper.getMainLooper()).idle();

        // The banner must hold four children. The credit entry only shows the tip toast, while the
        // insurance entry opens LoginActivity because no user is logged in.
        assertEquals(4, ((ViewGroup) home.findViewById(R.id.banner)).getChildCount());
        assertTrue(AppDriver.screenText(home).contains("5年收益翻倍，爱车托管找安行"));
        AppDriver.tap(home.getWindow().getDecorView(), R.id.credit_rl);
        assertEquals(home.getString(R.string.tip_text), ShadowToast.getTextOfLatestToast());
        AppDriver.tap(home.getWindow().getDecorView(), R.id.insurance_rl);
        assertEquals(LoginActivity.class, AppDriver.follow(home).getClass());
    }

    @Test
    public void locatedCityOutsideTheListShowsTip() throws Exception {
        // This location lies in a city outside the list. The tip is looked for in every window,
        // dialogs and popups included, not only in the activity's own view.
        AMapLocationClient.setLocation(new AMapLocation(31.23, 121.47, "上海市", "021", "上海市黄浦区"));
        HomeActivity home = reachHome();

        AppDriver.waitFor(() -> windowsText().contains(home.getString(R.string.city_not_exist_text)), 8000);
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        HomeActivity home = reachHome();

        // A first back press only shows the press-again toast; a second press right after it
        // finishes the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(home.isFinishing());
        assertEquals(home.getString(R.string.press_again_exit_text), ShadowToast.getTextOfLatestToast());

        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    /** From the launcher, not the first launch: StartActivity → WelcomeActivity (skipped) → HomeActivity. */
    private static HomeActivity reachHome() {
        Application app = RuntimeEnvironment.getApplication();
        // Setting first_bootstrap in evcat_data marks the bootstrap pages as seen, so
        // StartActivity goes to the welcome screen instead of the pager.
        PreferenceUtils.putString(app, "evcat_data", "first_bootstrap", "1");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity welcome = AppDriver.follow(AppDriver.launch(StartActivity.class, new Intent()));
        // Tapping jump_ll skips the welcome countdown.
        AppDriver.tap(welcome.getWindow().getDecorView(), R.id.jump_ll);
        new Instrumentation().callActivityOnPause(welcome); // finished: paused as Android does, its countdown stops
        return (HomeActivity) AppDriver.follow(welcome);
    }

    /** The texts that every window (screen, dialogs, popups) shows. */
    private static String windowsText() {
        StringBuilder sb = new StringBuilder();
        // Walks the root view of every window, so text in dialogs and popups is read along with
        // the screen's.
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            collect(view, sb);
        }
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden text is
        // never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private static PopupWindow waitForPopup(Class<? extends PopupWindow> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Waits until the latest popup is of the given type and showing, then returns it. An
        // earlier popup of another type, or one that is hidden, does not count.
        AppDriver.waitFor(() -> type.isInstance(shadowOf(app).getLatestPopupWindow())
                && shadowOf(app).getLatestPopupWindow().isShowing(), 8000);
        return shadowOf(app).getLatestPopupWindow();
    }
}
