/*
 * Checks a paid long-rent booking after it has been assigned to a store: signing in, the visit
 * evaluation, renting from it and the earnest refund. assignedBooking and visitedBooking build the
 * booking through direct backend calls instead of screens. assignedBooking sets formId, which
 * booking() and visitedBooking then read, so booking() is valid only after assignedBooking has run
 * in the same test. openBooking reaches LRBookingOrderInfoActivity through the person tab and the
 * order list. Each test acts there and then reads getApplyFormInfo to see what the server stored.
 */
package cn.com.solmevo.zzc.salerent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.person.LRBookingOrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.OrderListActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingPayActivity;

/** Long rent: a paid booking that the rental company assigned to a store: signing in there, evaluating the visit,
 *  renting from it, and taking the earnest back. */
@RunWith(RobolectricTestRunner.class)
public class BookingVisitTest {

    /**
     * The store the booking is assigned to; the rent order placed from the booking must carry this
     * org id.
     */
    private static final String STORE = "org002";
    /**
     * The counter is seeded from the clock modulo 100000 so that runs start from different
     * numbers, and each login increments it so each test gets a new user. For example, a value of
     * 42 gives "1396" + "0000042".
     */
    private static int phones = (int) (System.currentTimeMillis() % 100000);

    /**
     * The form id of the booking built by assignedBooking; booking() and the request bodies depend
     * on it.
     */
    private String formId;

    @Test
    public void signingInAtTheAssignedStoreSendsTheLocatedAddress() throws Exception {
        Activity info = openBooking(assignedBooking());
        TextView sign = info.findViewById(R.id.sign_tv);
        // Before signing in, the sign label shows sign_btn_text and the second cancel label shows
        // cancel_btn3_text.
        assertEquals(text(R.string.sign_btn_text), sign.getText().toString());
        assertEquals(text(R.string.cancel_btn3_text), ((TextView) info.findViewById(R.id.cancel2_tv)).getText().toString());

        AppDriver.tap(info.getWindow().getDecorView(), R.id.sign_ll);
        // Tapping sign opens a pop-up that quotes the located address, and its ok button sends the
        // sign-in.
        assertTrue(AppDriver.popupText().contains("广东省深圳市福田区"));
        AppDriver.popup().getContentView().findViewById(R.id.ok_btn).performClick();
        // The label changes to signed_btn_text only after the server answers.
        AppDriver.waitFor(() -> text(R.string.signed_btn_text).contentEquals(sign.getText()), 8000);

        // The server stores the same address as the place, and attendance status 1.
        JsonObject at = booking().getAsJsonObject("rentApplyAttendance");
        assertEquals("广东省深圳市福田区", at.get("place").getAsString());
        assertEquals(1, at.get("applyAttendanceStatus").getAsInt());
    }

    @Test
    public void evaluatingTheVisitSendsBothScoresAndHidesTheButton() throws Exception {
        Activity info = openBooking(visitedBooking());
        AppDriver.tap(info.getWindow().getDecorView(), R.id.ok_btn);
        View popup = AppDriver.popup().getContentView();
        // The evaluate_4 and vehicle_5 options become feedback 4 and vehicleFeedback 5 on the
        // server.
        popup.findViewById(R.id.evaluate_4_ll).performClick();
        popup.findViewById(R.id.vehicle_5_ll).performClick();
        ((EditText) popup.findViewById(R.id.content_edit)).setText("门店服务很好");
        popup.findViewById(R.id.ok_btn).performClick();

        // After a successful evaluation the ok button on the info screen is set to GONE.
        AppDriver.waitFor(() -> info.findViewById(R.id.ok_btn).getVisibility() == View.GONE, 8000);
        JsonObject ap = booking().getAsJsonObject("rentApplyAppointment");
        assertEquals(4, ap.get("feedback").getAsInt());
        assertEquals(5, ap.get("vehicleFeedback").getAsInt());
        assertEquals("门店服务很好", ap.get("memo").getAsString());
    }

    @Test
    public void evaluatingWithoutBothScoresShowsTheTipAndSendsNothing() throws Exception {
        Activity info = openBooking(visitedBooking());
        AppDriver.tap(info.getWindow().getDecorView(), R.id.ok_btn);
        View popup = AppDriver.popup().getContentView();

        // Submitting with no score shows feedback_tip_text; with only the service score set, it
        // shows feedback_tip2_text.
        popup.findViewById(R.id.ok_btn).performClick();
        assertEquals(text(R.string.feedback_tip_text), ShadowToast.getTextOfLatestToast());
        popup.findViewById(R.id.evaluate_3_ll).performClick();
        popup.findViewById(R.id.ok_btn).performClick();
        assertEquals(text(R.string.feedback_tip2_text), ShadowToast.getTextOfLatestToast());

        // The pop-up stays open and the stored feedback is still 0, so nothing was sent.
        assertTrue(AppDriver.popup().isShowing());
        assertEquals(0, booking().getAsJsonObject("rentApplyAppointment").get("feedback").getAsInt());
    }

    @Test
    public void rentingFromTheVisitedBookingPlacesARentOrderAtTheAssignedStore() throws Exception {
        Activity info = openBooking(visitedBooking());
        // The user's auth status is set to 3 in the backend before renting, as the rent tests in
        // MyRentalsTest also do.
        AppDriver.backend().setAuthStatus(ZZCApplication.getInstance().getUserId(), 3, null);
        AppDriver.tap(info.getWindow().getDecorView(), R.id.rent_btn);
        LRBookingPayActivity pay = (LRBookingPayActivity) AppDriver.follow(info);
        // The pay screen is ready once name_tv has text.
        AppDriver.waitFor(() -> ((TextView) pay.findViewById(R.id.name_tv)).getText().length() > 0, 8000);

        ListView types = pay.findViewById(R.id.type_lv);
        // Ordering needs a payment type (the second row here) and the agreement box ticked before
        // ok.
        types.performItemClick(types.getChildAt(1), 1, 1);
        AppDriver.tap(pay.getWindow().getDecorView(), R.id.agree_check);
        AppDriver.tap(pay.getWindow().getDecorView(), R.id.ok_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(pay) != null, 8000);

        // The user is new, so the first entry of the first page is the order just placed.
        JsonObject order = AppDriver.post("getCarRentalList", "{\"page\":1,\"pageSize\":20}").getAsJsonArray("listInfo").get(0).getAsJsonObject();
        assertEquals(formId, order.get("applyFormId").getAsString());
        assertEquals(STORE, order.get("orgId").getAsString());
        assertEquals("vm001", order.get("vehicleModelId").getAsString());
    }

    @Test
    public void earnestIsRefundedAfterTheVisit() throws Exception {
        Activity info = openBooking(visitedBooking());
        TextView cancel = info.findViewById(R.id.cancel_tv);
        // After the visit, the cancel label offers return_pay_text instead of a cancel.
        assertEquals(text(R.string.return_pay_text), cancel.getText().toString());

        AppDriver.tap(info.getWindow().getDecorView(), R.id.cancel_btn);
        AppDriver.waitFor(() -> text(R.string.return_pay_tip_text).equals(ShadowToast.getTextOfLatestToast()), 8000);
        AppDriver.waitFor(() -> info.findViewById(R.id.cancel_btn).getVisibility() == View.GONE, 8000);
        // The server records refundStatus 2 once the refund request is accepted.
        assertEquals(2, booking().get("refundStatus").getAsInt());
    }

    /** A new user's booking of one vm001, its earnest paid, assigned by the rental company to STORE; its number. */
    private String assignedBooking() throws Exception {
        Activity login = AppDriver.logIn("1396" + String.format("%07d", phones++));
        // Every intent the first login started is popped, so later follow calls don't take those
        // screens for ones the test opened.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the new user's instructions, opened on first login, are not followed
        }
        JsonObject booking = AppDriver.post("applyOrder", "{\"bookingItems\":[{\"vehicleModelId\":\"vm001\",\"rentCount\":1,\"tenancy\":12}]}");
        formId = booking.get("formId").getAsString();
        AppDriver.post("payOrderMoney", "{\"formId\":\"" + formId + "\",\"channel\":\"alipay\"}");
        // The earnest payment is completed with the trade number that the pay request just
        // registered.
        assertTrue(AppDriver.backend().completePayment(AppDriver.backend().lastTradeNo()));
        assertTrue(AppDriver.backend().assignBooking(formId, STORE));
        return booking.get("applyFormNo").getAsString();
    }

    /** An assigned booking whose user signed in at the store, and the store confirmed the visit; its number. */
    private String visitedBooking() throws Exception {
        String orderNo = assignedBooking();
        // The sign request needs the assignment id, which the server created when the booking was
        // assigned.
        String assignmentId = booking().getAsJsonObject("rentApplyAssignment").get("id").getAsString();
        AppDriver.post("sign", "{\"applyAssignmentId\":\"" + assignmentId + "\",\"applyFormId\":\"" + formId + "\",\"place\":\"门店\"}");
        // The store confirms the attendance directly in the backend.
        assertTrue(AppDriver.backend().confirmAttendance(formId));
        return orderNo;
    }

    /** From the person tab (where the phone was located), the orders entry, then the booking with this number. */
    private static Activity openBooking(String orderNo) throws Exception {
        // Location is granted before home starts so that the person tab can locate the phone,
        // which the sign pop-up later quotes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = AppDriver.home();
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.order_rl);
        Activity orders = AppDriver.follow(home);
        assertEquals(OrderListActivity.class, orders.getClass());

        View row = AppDriver.row(orders, orderNo);
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        Activity info = AppDriver.follow(orders);
        assertEquals(LRBookingOrderInfoActivity.class, info.getClass());
        // The info screen loads after opening, so the test waits for the order number to appear.
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains(orderNo), 8000);
        return info;
    }

    /**
     * Each call asks the server again, so it reflects the latest stored state of formId's booking.
     */
    private JsonObject booking() throws Exception {
        return AppDriver.post("getApplyFormInfo", "{\"formId\":\"" + formId + "\"}").getAsJsonObject("applyFormInfo");
    }

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }
}
