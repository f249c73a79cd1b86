package cn.com.solmevo.zzc.salerent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import cn.com.solmevo.zzc.ui.person.OrderListActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishPayActivity;
import cn.com.solmevo.zzc.ui.salerent.LRVehicleActivity;

/** Long rent: booking a model, the booking-order list, cancelling and paying a booking order. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    private static final String PHONE = "13800138000";

    @Test
    public void bookedModelIsInTheBookingOrderListUnpaid() throws Exception {
        String orderNo = bookModel();

        Activity orders = openBookingOrders();
        assertEquals(text(R.string.order_state_8_text), stateOf(row(orders, orderNo)));
    }

    @Test
    public void cancellingABookingOrderChangesItsState() throws Exception {
        String orderNo = bookModel();
        Activity orders = openBookingOrders();
        View row = row(orders, orderNo);
        ((AdapterView<?>) row.getParent()).performItemClick(row, ((AdapterView<?>) row.getParent()).getPositionForView(row), 0);
        Activity info = AppDriver.follow(orders);
        assertEquals(LRBookingOrderInfoActivity.class, info.getClass());
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains(orderNo), 5000);

        AppDriver.tap(info.getWindow().getDecorView(), R.id.cancel_btn);
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains(text(R.string.order_state_0_text)), 5000);

        Activity again = openBookingOrders();
        assertEquals(text(R.string.order_state_0_text), stateOf(row(again, orderNo)));
    }

    @Test
    public void payingABookingOrderEndsNotPaidAndItStaysUnpaid() throws Exception {
        String orderNo = bookModel();
        Activity orders = openBookingOrders();
        AppDriver.tap(row(orders, orderNo), R.id.action_btn);
        Activity pay = AppDriver.follow(orders);
        assertEquals(LRBookingWishPayActivity.class, pay.getClass());

        ListView types = pay.findViewById(R.id.type_lv);
        types.performItemClick(types.getChildAt(1), 1, 1);
        AppDriver.tap(pay.getWindow().getDecorView(), R.id.pay_btn);
        AppDriver.waitFor(() -> text(R.string.pay_cancel_text).equals(ShadowToast.getTextOfLatestToast()), 5000);

        assertEquals(null, AppDriver.nextScreen(pay));
        assertEquals(text(R.string.order_state_8_text), stateOf(row(openBookingOrders(), orderNo)));
    }

    @Test
    public void payingByWeChatWithoutTheWeChatAppPaysNothing() throws Exception {
        String orderNo = bookModel();
        Activity orders = openBookingOrders();
        AppDriver.tap(row(orders, orderNo), R.id.action_btn);
        Activity pay = AppDriver.follow(orders);

        AppDriver.tap(pay.getWindow().getDecorView(), R.id.pay_btn);
        AppDriver.waitFor(() -> AppDriver.backend().lastTradeNo() != null
                && !AppDriver.backend().lastTradeNo().equals(tradeBefore), 5000);

        assertFalse(pay.isFinishing());
        assertEquals(null, AppDriver.nextScreen(pay));
        assertEquals(text(R.string.order_state_8_text), stateOf(row(openBookingOrders(), orderNo)));
    }

    private String tradeBefore;

    /** Logs in, opens the first model of the long-rent tab, books it from its wish screen; returns the order number. */
    private String bookModel() throws Exception {
        AppDriver.logIn(PHONE);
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
