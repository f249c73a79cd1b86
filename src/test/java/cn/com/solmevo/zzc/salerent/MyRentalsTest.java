/*
 * Checks two entries of the person tab: the deposit list of booking earnest payments and the list
 * of my vehicles. Each test logs in a new user, creates bookings, rent orders and payments through
 * AppDriver.post and backend helpers, and then opens the entry through fromPersonTab. Deposit rows
 * are found by the trade number that payOrderMoney returns as formNo, and vehicle rows are read
 * from the list adapter.
 */
package cn.com.solmevo.zzc.salerent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.network.response.entity.Vehicle;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.person.LRBookingOrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.LRDepositListActivity;
import cn.com.solmevo.zzc.ui.person.LRVehicleListActivity;

/** The person tab's long-rent entries: the deposit (booking earnest payments) list and my vehicles. */
@RunWith(RobolectricTestRunner.class)
public class MyRentalsTest {

    /**
     * The counter is seeded from the clock modulo 100000 and incremented by each login, so each
     * test's user is new.
     */
    private static int phones = (int) (System.currentTimeMillis() % 100000);

    @Test
    public void depositEntryListsOnlyThePaidEarnestAndOpensItsBooking() throws Exception {
        logInNewUser();
        JsonObject booking = AppDriver.post("applyOrder", "{\"bookingItems\":[{\"vehicleModelId\":\"vm002\",\"rentCount\":1,\"tenancy\":12}]}");
        // The formNo that payOrderMoney returns is the trade number the deposit list rows are
        // found by.
        String tradeNo = AppDriver.post("payOrderMoney", "{\"formId\":\"" + booking.get("formId").getAsString()
                + "\",\"channel\":\"alipay\"}").get("formNo").getAsString();
        // Only this booking's earnest payment is completed in the backend.
        AppDriver.backend().completePayment(tradeNo);
        // The user's auth status is set to 3 in the backend before the rent order is placed.
        AppDriver.backend().setAuthStatus(ZZCApplication.getInstance().getUserId(), 3, null);
        // A rent order and its payment are created as well, so the test can show that rent
        // payments stay out of the deposit list.
        String rentId = AppDriver.post("applyCarRentals", "{\"vehicleModelId\":\"vm001\",\"settlementId\":\"vm001_1_12_1\",\"number\":1}")
                .get("carRentalorderId").getAsString();
        String rentTradeNo = AppDriver.post("payRentals", "{\"carRentalorderId\":\"" + rentId + "\",\"channel\":\"alipay\"}")
                .get("formNo").getAsString();

        Activity deposits = fromPersonTab(R.id.deposit_rl);
        assertEquals(LRDepositListActivity.class, deposits.getClass());
        View row = AppDriver.row(deposits, tradeNo);
        assertEquals(text(R.string.zhi_fu_bao_text), ((TextView) row.findViewById(R.id.pay_state_tv)).getText().toString());
        // The completed alipay earnest is labelled zhi_fu_bao_text and shows 800.0, the backend's
        // earnest for this booking.
        assertEquals("800.0", ((TextView) row.findViewById(R.id.price_tv)).getText().toString());
        assertFalse(AppDriver.screenText(deposits).contains(rentTradeNo)); // a rent payment opens no booking

        AdapterView<?> list = (AdapterView<?>) row.getParent();
        // Clicking the row opens the booking that the earnest belongs to.
        list.performItemClick(row, list.getPositionForView(row), 0);
        Activity info = AppDriver.follow(deposits);
        assertEquals(LRBookingOrderInfoActivity.class, info.getClass());
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains(booking.get("applyFormNo").getAsString()), 8000);
    }

    @Test
    public void unpaidEarnestIsListedAsUnpaid() throws Exception {
        logInNewUser();
        JsonObject booking = AppDriver.post("applyOrder", "{\"bookingItems\":[{\"vehicleModelId\":\"vm001\",\"rentCount\":1,\"tenancy\":12}]}");
        // The wx payment is requested but never completed, so the row shows pay_status_0_text.
        String tradeNo = AppDriver.post("payOrderMoney", "{\"formId\":\"" + booking.get("formId").getAsString()
                + "\",\"channel\":\"wx\"}").get("formNo").getAsString();

        View row = AppDriver.row(fromPersonTab(R.id.deposit_rl), tradeNo);
        assertEquals(text(R.string.pay_status_0_text), ((TextView) row.findViewById(R.id.pay_state_tv)).getText().toString());
    }

    @Test
    public void myVehiclesListsTheCarsOfAPickedUpRentOrder() throws Exception {
        logInNewUser();
        AppDriver.backend().setAuthStatus(ZZCApplication.getInstance().getUserId(), 3, null);
        // The order asks for two cars, so two vehicles are expected.
        String orderId = AppDriver.post("applyCarRentals", "{\"vehicleModelId\":\"vm001\",\"settlementId\":\"vm001_1_12_1\",\"number\":2}")
                .get("carRentalorderId").getAsString();
        AppDriver.backend().setOrderStatus(orderId, 3); // paid, and the cars were handed over

        Activity cars = fromPersonTab(R.id.car_rl);
        assertEquals(LRVehicleListActivity.class, cars.getClass());
        // Plates are built from the order id without its first two characters, followed by the
        // car's index. For example, an order id "RO17" gives the prefix "粤B L17" and the plates
        // ending "1" and "2".
        String plate = "粤B L" + orderId.substring(2);
        AppDriver.waitFor(() -> AppDriver.screenText(cars).contains(plate + "1"), 8000);
        ListView list = cars.findViewById(R.id.list_view);
        // There are exactly two adapter items, and the second one holds plate number 2.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(plate + "2", ((Vehicle) list.getAdapter().getItem(1)).getPlateNumber());
    }

    private static void logInNewUser() throws Exception {
        Activity login = AppDriver.logIn("1372" + String.format("%07d", phones++));
        // Every intent the first login started is popped, so later follow calls don't take those
        // screens for ones the test opened.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the new user's instructions, opened on first login, are not followed
        }
    }

    /** Opens the person tab and taps one of its entries; returns the screen it opened. */
    private static Activity fromPersonTab(int entry) {
        // Each call launches a new home screen; tab index 3 is the person tab, and the idle lets
        // it build before the entry is tapped.
        HomeActivity home = AppDriver.launch(HomeActivity.class, new Intent());
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(home.getWindow().getDecorView(), entry);
        // This returns the screen that the tapped entry started.
        return AppDriver.follow(home);
    }

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }
}
