/*
 * Runs three short-rent trip paths, each with a Renter that has just taken a new order: navigating
 * to the car's station, paying the bill left by a finished trip with a pay answer that does not
 * pay, and cancelling the order. After each test the pay answer is reset, and an order still in
 * status 2 is ended with the return command so its car is free for later tests in the same JVM.
 */
package cn.com.solmevo.zzc.shortrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.amap.api.navi.AMapNavi;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.home.NavigationActivity;
import cn.com.solmevo.zzc.ui.person.SROrderInfoActivity;

/** The rest of the short-rent trip: navigating to the car, paying the travel bill, cancelling the order. */
@RunWith(RobolectricTestRunner.class)
public class TripRestTest {

    /**
     * JUnit builds a new instance for each test, so each test has its own renter and order.
     */
    private final Renter renter = new Renter();

    @Test
    public void navigatingToTheTakenCarDrivesToItsStation() throws Exception {
        renter.takeOrder();
        HomeActivity home = renter.shortRentTab();
        // Clears earlier navigation calls so the checks below see only those started by this tap.
        AMapNavi.clearRecordedCalls();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.nav_btn);
        Activity navi = AppDriver.follow(home);
        assertEquals(NavigationActivity.class, navi.getClass());
        AppDriver.waitFor(() -> AMapNavi.getRecordedCalls().contains("startNavi 1"), 8000);
        JsonObject station = renter.order().getAsJsonObject("originalStation");
        // The destination as lat,lon of the order's pick-up station, e.g. 22.5 and 113.9 give
        // 22.5,113.9, searched for after the arrow in the recorded calls.
        String to = station.get("lat").getAsDouble() + "," + station.get("lon").getAsDouble();
        assertTrue(AMapNavi.getRecordedCalls().toString(), AMapNavi.getRecordedCalls().toString().contains(" -> [" + to + "]"));
    }

    @Test
    public void payingTheTravelBillWithAlipayThatDoesNotPayLeavesItUnpaid() throws Exception {
        renter.takeOrder();
        // Command 1 then 2 takes the car and returns it, ending the trip so that a bill is made.
        renter.operate("1");
        renter.operate("2");
        // openShortRentTab, not shortRentTab, since the latter empties the started screens, the
        // bill's included.
        HomeActivity home = renter.openShortRentTab();
        Intent bill = null; // each answer about the returned order opens its bill: the last one is followed
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(SROrderInfoActivity.class.getName())) {
                bill = next;
            }
        }
        Activity info = AppDriver.launch(SROrderInfoActivity.class, bill);
        AppDriver.waitFor(() -> info.findViewById(R.id.sub_btn).isShown(), 8000);
        ListView types = info.findViewById(R.id.type_lv);
        types.performItemClick(null, 1, 1);
        AppDriver.tap(info.getWindow().getDecorView(), R.id.sub_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(info) != null, 8000);
        AppDriver.follow(info);
        // PayTask's answer was reset after the last test and is not set here, so the pay-cancel
        // toast is expected.
        AppDriver.waitFor(() -> ShadowToast.showedToast(info.getString(R.string.pay_cancel_text)), 8000);
        JsonArray bills = renter.order().getAsJsonArray("items");
        // The last bill of the order is the trip's; 0 is the unpaid status this test expects.
        assertEquals(0, bills.get(bills.size() - 1).getAsJsonObject().get("paymentStatus").getAsInt());
    }

    @Test
    public void cancellingTheTakenOrderUsesAFreeCancel() throws Exception {
        renter.takeOrder();
        // Read before cancelling so the count afterwards can be compared with it.
        int free = AppDriver.post("getFreeCancelTimes", "{}").get("freeCancelTimes").getAsInt();
        HomeActivity home = renter.shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.take_cancel_btn);
        PopupWindow popup = shadowOf(RuntimeEnvironment.application).getLatestPopupWindow();
        AppDriver.tap(popup.getContentView(), R.id.ok_btn);
        AppDriver.waitFor(() -> renter.order().get("orderStatus").getAsInt() == 4, 8000);
        assertEquals(free - 1, AppDriver.post("getFreeCancelTimes", "{}").get("freeCancelTimes").getAsInt());
        // Cleared so the @After method leaves the cancelled order alone.
        renter.orderId = null;
    }

    /** Gives the car back to the stand-in's fleet (the other tests of this JVM need it). */
    @After
    public void returnTheCar() throws Exception {
        PayTask.answer(null);
        // Only an order in status 2 gets the return command; the status is read fresh from the
        // backend.
        if (renter.orderId != null && renter.order().get("orderStatus").getAsInt() == 2) {
            renter.operate("2");
        }
    }

}
