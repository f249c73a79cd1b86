/*
 * Books a long-rent model through the screens and then checks the booking-order list, the cancel
 * flow and two payment attempts. Each test first calls bookModel, which logs in, walks from the
 * home list through the model detail and the wish screen to the pay screen, and returns the order
 * number shown there. bookModel also stores the backend's last trade number in tradeBefore, and
 * the WeChat test later compares against it. The tests then relaunch OrderListActivity and read
 * the state label of the row that AppDriver.row finds for that order number. Every asynchronous
 * step is awaited through AppDriver.waitFor with an 8000 ms limit.
 */
package cn.com.solmevo.zzc.salerent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
        // A freshly booked order shows the order_state_8_text label, which the test name takes as
        // unpaid.
        assertEquals(text(R.string.order_state_8_text), stateOf(AppDriver.row(orders, orderNo)));
    }

    @Test
    public void cancellingABookingOrderChangesItsState() throws Exception {
        String orderNo = bookModel();
        Activity orders = openBookingOrders();
        View row = AppDriver.row(orders, orderNo);
        ((AdapterView<?>) row.getParent()).performItemClick(row, ((AdapterView<?>) row.getParent()).getPositionForView(row), 0);
        Activity info = AppDriver.follow(orders);
        assertEquals(LRBookingOrderInfoActivity.class, info.getClass());
        // The detail screen fills in after opening, so the test waits for the order number before
        // it taps cancel.
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains(orderNo), 8000);

        AppDriver.tap(info.getWindow().getDecorView(), R.id.cancel_btn);
        // After the cancel, the detail screen itself switches to the order_state_0_text label.
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains(text(R.string.order_state_0_text)), 8000);

        // A newly launched list reads the state again, so the change is checked beyond the detail
        // screen.
        Activity again = openBookingOrders();
        assertEquals(text(R.string.order_state_0_text), stateOf(AppDriver.row(again, orderNo)));
    }

    @Test
    public void payingABookingOrderEndsNotPaidAndItStaysUnpaid() throws Exception {
        String orderNo = bookModel();
        Activity orders = openBookingOrders();
        // The row's action button, not a click on the row, leads to the pay screen.
        AppDriver.tap(AppDriver.row(orders, orderNo), R.id.action_btn);
        Activity pay = AppDriver.follow(orders);
        assertEquals(LRBookingWishPayActivity.class, pay.getClass());

        ListView types = pay.findViewById(R.id.type_lv);
        // This picks the second payment type (index 1) before paying.
        types.performItemClick(types.getChildAt(1), 1, 1);
        AppDriver.tap(pay.getWindow().getDecorView(), R.id.pay_btn);
        // The run ends with the pay_cancel_text toast, so the payment is treated as not completed.
        AppDriver.waitFor(() -> text(R.string.pay_cancel_text).equals(ShadowToast.getTextOfLatestToast()), 8000);

        // A cancelled payment starts no further screen.
        assertEquals(null, AppDriver.nextScreen(pay));
        assertEquals(text(R.string.order_state_8_text), stateOf(AppDriver.row(openBookingOrders(), orderNo)));
    }

    @Test
    public void payingByWeChatWithoutTheWeChatAppPaysNothing() throws Exception {
        String orderNo = bookModel();
        Activity orders = openBookingOrders();
        AppDriver.tap(AppDriver.row(orders, orderNo), R.id.action_btn);
        Activity pay = AppDriver.follow(orders);

        // No type row is tapped, so the pay button uses whatever type the list has preselected.
        AppDriver.tap(pay.getWindow().getDecorView(), R.id.pay_btn);
        // Both the null check and the inequality are needed: a trade number that differs from the
        // one taken in bookModel proves that this tap registered a new payment request.
        AppDriver.waitFor(() -> AppDriver.backend().lastTradeNo() != null
                && !AppDriver.backend().lastTradeNo().equals(tradeBefore), 8000);

        // The pay screen stays open after the attempt.
        assertFalse(pay.isFinishing());
        assertEquals(null, AppDriver.nextScreen(pay));
        assertEquals(text(R.string.order_state_8_text), stateOf(AppDriver.row(openBookingOrders(), orderNo)));
    }

    /**
     * Holds the backend's last trade number as it was when bookModel reached the pay screen; it is
     * null if no trade existed yet. JUnit creates a new instance for each test, so the value never
     * carries over between tests.
     */
    private String tradeBefore;

    /** Logs in, opens the first model of the long-rent tab, books it from its wish screen; returns the order number. */
    private String bookModel() throws Exception {
        AppDriver.logIn(PHONE);
        Activity home = AppDriver.launch(HomeActivity.class, new Intent());
        // The tap is retried until AppDriver.tapped reports a first model row to tap, because the
        // long-rent list fills in asynchronously.
        AppDriver.waitFor(() -> AppDriver.tapped(home, R.id.item_content_ll), 8000);
        Activity detail = AppDriver.follow(home);
        assertEquals(LRVehicleActivity.class, detail.getClass());

        AppDriver.tap(detail.getWindow().getDecorView(), R.id.booking_vehicle_ll);
        Activity wish = AppDriver.follow(detail);
        assertEquals(LRBookingWishActivity.class, wish.getClass());
        AppDriver.tap(wish.getWindow().getDecorView(), R.id.ok_btn);
        // The pay screen opens only after the booking is accepted, so the test waits for a started
        // screen before following it.
        AppDriver.waitFor(() -> AppDriver.nextScreen(wish) != null, 8000);
        Activity pay = AppDriver.follow(wish);
        assertEquals(LRBookingWishPayActivity.class, pay.getClass());
        // This is read before anything taps pay, so later trades can be told apart from earlier
        // ones.
        tradeBefore = AppDriver.backend().lastTradeNo();
        // The order number comes from the pay screen's label, which is the same number the order
        // list rows show.
        return ((TextView) pay.findViewById(R.id.order_no_tv)).getText().toString();
    }
    /**
     * Each call launches a new list instance, so it shows the states as they are at that moment.
     */
    private static Activity openBookingOrders() throws Exception {
        return AppDriver.launch(OrderListActivity.class, new Intent());
    }

    /**
     * This reads the state label inside a row returned by AppDriver.row.
     */
    private static String stateOf(View row) {
        return ((TextView) row.findViewById(R.id.state_tv)).getText().toString();
    }

    /**
     * String resources are resolved against the application, so expected texts match the app's
     * locale.
     */
    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }
}
