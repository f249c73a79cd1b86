package cn.com.solmevo.zzc.salerent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.person.LRBookingOrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.LoginActivity;
import cn.com.solmevo.zzc.ui.person.OrderListActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishPayActivity;
import cn.com.solmevo.zzc.ui.salerent.LRVehicleActivity;

/** Long rent: booking a model, the booking-order list, cancelling and paying a booking order. */
@RunWith(RobolectricTestRunner.class)
public class BookingProbeTest {

    private static final String PHONE = "13800138000";

    @Test
    public void probe() throws Exception {
        logIn();
        Activity home = AppDriver.launch(HomeActivity.class, new Intent());
        AppDriver.waitFor(() -> tapped(home, R.id.item_content_ll), 8000);
        Activity detail = AppDriver.follow(home);
        Thread.sleep(1000); shadowOf(android.os.Looper.getMainLooper()).idle();
        AppDriver.tap(detail.getWindow().getDecorView(), R.id.rent_tv);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        Activity rent = AppDriver.follow(detail);
        Thread.sleep(1000); shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("== rent " + rent + "\n" + AppDriver.screenText(rent));
        ((android.widget.CheckBox) rent.findViewById(R.id.agree_check)).setChecked(true);
        ListView types = rent.findViewById(R.id.type_lv);
        types.performItemClick(types.getChildAt(1), 1, 1);
        AppDriver.tap(rent.getWindow().getDecorView(), R.id.ok_btn);
        Thread.sleep(2000); shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("toast " + ShadowToast.getTextOfLatestToast() + " next " + AppDriver.nextScreen(rent));
        Activity wx = AppDriver.follow(rent);
        Thread.sleep(2000); shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("wx " + wx + " finishing " + (wx == null ? null : wx.isFinishing()) + " rent finishing " + rent.isFinishing() + " toast " + ShadowToast.getTextOfLatestToast());
        String no = AppDriver.backend().lastTradeNo();
        Activity lo = AppDriver.launch(cn.com.solmevo.zzc.ui.person.LROrderListActivity.class, new Intent());
        View r = row(lo, "NO1002");
        ((AdapterView<?>) r.getParent()).performItemClick(r, ((AdapterView<?>) r.getParent()).getPositionForView(r), 0);
        Activity oi = AppDriver.follow(lo);
        Thread.sleep(1500); shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("== " + oi + "\n" + AppDriver.screenText(oi));
        AppDriver.tap(oi.getWindow().getDecorView(), R.id.cancel_btn);
        Thread.sleep(1500); shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("toast " + ShadowToast.getTextOfLatestToast() + "\n" + AppDriver.screenText(oi));
        AppDriver.backend().completePayment(no);
        AppDriver.backend().setOrderStatus("CR1002", 3);
        Activity vl = AppDriver.launch(cn.com.solmevo.zzc.ui.person.LRVehicleListActivity.class, new Intent());
        Thread.sleep(1500); shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("== vehicles\n" + AppDriver.screenText(vl));
    }

    private String tradeBefore;

    /** Logs in, opens the first model of the long-rent tab, books it from its wish screen; returns the order number. */
    private String bookModel() throws Exception {
        logIn();
        Activity home = AppDriver.launch(HomeActivity.class, new Intent());
        AppDriver.waitFor(() -> tapped(home, R.id.item_content_ll), 8000);
        Activity detail = AppDriver.follow(home);
        assertEquals(LRVehicleActivity.class, detail.getClass());

        AppDriver.tap(detail.getWindow().getDecorView(), R.id.booking_vehicle_ll);
        Activity wish = AppDriver.follow(detail);
        assertEquals(LRBookingWishActivity.class, wish.getClass());
        AppDriver.tap(wish.getWindow().getDecorView(), R.id.ok_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(wish) != null, 5000);
        Activity pay = AppDriver.follow(wish);
        assertEquals(LRBookingWishPayActivity.class, pay.getClass());
        tradeBefore = AppDriver.backend().lastTradeNo();
        return ((TextView) pay.findViewById(R.id.order_no_tv)).getText().toString();
    }

    /** Logs in as the seeded user through the login screen (a device with an id, phone permission granted). */
    private static void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Activity login = AppDriver.launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.account_edit)).setText(PHONE);
        AppDriver.tap(login.getWindow().getDecorView(), R.id.auth_code_btn);
        AppDriver.waitFor(() -> AppDriver.backend().lastCode(PHONE) != null, 5000);
        ((EditText) login.findViewById(R.id.auth_code_edit)).setText(AppDriver.backend().lastCode(PHONE));
        AppDriver.tap(login.getWindow().getDecorView(), R.id.login_btn);
        AppDriver.waitFor(login::isFinishing, 5000);
    }

    private static Activity openBookingOrders() throws Exception {
        return AppDriver.launch(OrderListActivity.class, new Intent());
    }

    /** The row of the booking-order list showing this order number (waits for the list to load). */
    private static View row(Activity orders, String orderNo) throws Exception {
        View[] found = new View[1];
        AppDriver.waitFor(() -> (found[0] = find(orders.getWindow().getDecorView(), orderNo)) != null, 5000);
        View v = found[0];
        while (!(v.getParent() instanceof ListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static String stateOf(View row) {
        return ((TextView) row.findViewById(R.id.state_tv)).getText().toString();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static boolean tapped(Activity activity, int id) {
        try {
            AppDriver.tap(activity.getWindow().getDecorView(), id);
            return true;
        } catch (AssertionError notYet) {
            return false;
        }
    }

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }
}
