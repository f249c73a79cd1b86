/*
 * Drives a long-rent order through the app: the order is placed straight through the backend call,
 * then found in the order list, opened, checked for its number and first state, cancelled from the
 * detail screen, and checked again in a freshly launched list. The detail screen only shows the
 * cancelled state after the cancel tap, so these steps must run in this order.
 */
package cn.com.solmevo.zzc.salerent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.person.LROrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.OrderListActivity;

/** Long rent: a rent order opened from the order list shows its detail; cancelling it there changes its state. */
@RunWith(RobolectricTestRunner.class)
public class RentOrderTest {

    /**
     * The phone is fixed, so the order is picked out of the list by its number, not by its
     * position.
     */
    private static final String PHONE = "13800138000";

    @Test
    public void rentOrderOpenedFromTheListShowsItsDetailAndCancels() throws Exception {
        AppDriver.logIn(PHONE);
        String orderNo = rentOrder();

        Activity orders = AppDriver.launch(OrderListActivity.class, new Intent());
        View row = AppDriver.row(orders, orderNo);
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        // The row's parent AdapterView gets the click at the row's own position, as a user's tap
        // would.
        list.performItemClick(row, list.getPositionForView(row), 0);
        Activity info = AppDriver.follow(orders);
        assertEquals(LROrderInfoActivity.class, info.getClass());
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains(orderNo)
                && AppDriver.screenText(info).contains(text(R.string.rent_state_1_text)), 8000);

        AppDriver.tap(info.getWindow().getDecorView(), R.id.cancel_btn);
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains(text(R.string.rent_state_4_text)), 8000);

        // A new list screen is launched so the state comes from a fresh load, not from the detail
        // screen.
        View again = AppDriver.row(AppDriver.launch(OrderListActivity.class, new Intent()), orderNo);
        assertEquals(text(R.string.rent_state_4_text), ((TextView) again.findViewById(R.id.state_tv)).getText().toString());
    }

    /** Places a rent order for the logged-in user as the booking-pay screen would (applyCarRentals); returns its number. */
    private static String rentOrder() throws Exception {
        AppDriver.backend().setAuthStatus(AppDriver.backend().userId(PHONE), 3, null);
        JsonObject order = AppDriver.post("applyCarRentals", "{\"vehicleModelId\":\"vm001\",\"settlementId\":\"vm001_1_12_1\",\"number\":1}");
        // The order number is the id with its first two characters replaced by NO; an id of XX1005
        // gives NO1005.
        return "NO" + order.get("carRentalorderId").getAsString().substring(2);
    }

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }
}
