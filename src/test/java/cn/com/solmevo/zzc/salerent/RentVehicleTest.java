/*
 * Exercises long rent from a vehicle model's detail screen under Robolectric. Each test logs a new
 * user in with a fresh phone, sets that user's authentication status in the backend, taps the
 * first model on the home screen and goes on to the rent pay screen or the booking wish screen.
 * Results are checked both on screen and by posting to the backend's order calls. Paid cases set
 * PayTask's answer, then complete the payment in the backend with its last trade number; the
 * answer is reset after every test.
 */
package cn.com.solmevo.zzc.salerent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.person.AuthSuccessActivity;
import cn.com.solmevo.zzc.ui.person.LRBookingOrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.OrderListActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingPayActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingVehicleListActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishSuccessActivity;
import cn.com.solmevo.zzc.ui.salerent.LRVehicleActivity;

/** Long rent from a model's detail: renting it (the rent pay screen), the success screen, a booking's set detail. */
@RunWith(RobolectricTestRunner.class)
public class RentVehicleTest {

    /**
     * Seeded from the clock modulo 100000 so runs start at different numbers; modelDetail pads it
     * to seven digits after 1373 and then increments it, e.g. 4321 gives 13730004321, so each
     * login is a new user.
     */
    private static int phones = (int) (System.currentTimeMillis() % 100000);

    @After
    public void payingAnswersUnpaidAgain() {
        // Without this reset, an answer set by one test would carry over into the next test's
        // payment.
        PayTask.answer(null);
    }

    @Test
    public void rentingAModelPlacesTheChosenRentOrderWhichStaysUnpaidWhenPayIsLeft() throws Exception {
        LRBookingPayActivity pay = rentScreen(3);
        // One tap of vehicle_add_ll is expected to raise the car count to the 2 asserted below,
        // and rent_date2_btn to pick the 24-month plan named in the asserted settlement id.
        AppDriver.tap(pay.getWindow().getDecorView(), R.id.vehicle_add_ll);
        AppDriver.tap(pay.getWindow().getDecorView(), R.id.rent_date2_btn);
        payByAlipay(pay);
        // The pay-cancel toast and the pay screen finishing together mark that the unpaid answer
        // came back.
        AppDriver.waitFor(() -> text(R.string.pay_cancel_text).equals(ShadowToast.getTextOfLatestToast()) && pay.isFinishing(), 8000);

        // The user is new, so the first rent order in the list is the one just placed.
        JsonObject order = rentOrders().get(0).getAsJsonObject();
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(2, order.get("number").getAsInt());
        assertEquals("vm001_1_24_1", order.get("settlementId").getAsString());
        // payMoney is formatted with two decimals and put into the amount2_text pattern, e.g.
        // 8800.0 becomes 8800.00 inside it.
        assertEquals(String.format(text(R.string.amount2_text), String.format("%.2f", order.get("payMoney").getAsDouble())),
                ((TextView) pay.findViewById(R.id.price_tv)).getText().toString()); // the plan's first payment x 2 cars
    }

    @Test
    public void paidRentShowsTheSuccessScreenWhichLeadsToTheOrders() throws Exception {
        LRBookingPayActivity pay = rentScreen(3);
        PayTask.answer("9000");
        payByAlipay(pay);
        // payByAlipay has already followed the hand-over to Alipay, so the screen awaited here is
        // the one after paying.
        AppDriver.waitFor(() -> AppDriver.nextScreen(pay) != null, 8000);
        // The payment is completed before the next screen is followed; the status 2 asserted at
        // the end relies on it.
        AppDriver.backend().completePayment(AppDriver.backend().lastTradeNo()); // the pay provider's notice
        Activity success = AppDriver.follow(pay);
        assertEquals(LRBookingWishSuccessActivity.class, success.getClass());
        assertTrue(AppDriver.screenText(success).contains(text(R.string.rent_success_tip_text)));

        AppDriver.tap(success.getWindow().getDecorView(), R.id.order_btn);
        assertEquals(OrderListActivity.class.getName(), AppDriver.nextScreen(success).getComponent().getClassName());
        assertEquals(2, rentOrders().get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void rentingWhileTheAuthenticationIsUnderReviewShowsItAndPlacesNoOrder() throws Exception {
        // Status 2 is an authentication under review, so no pay type is chosen: the order is
        // expected to be stopped before any payment.
        LRBookingPayActivity pay = rentScreen(2);
        AppDriver.tap(pay.getWindow().getDecorView(), R.id.agree_check);
        AppDriver.tap(pay.getWindow().getDecorView(), R.id.ok_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(pay) != null, 8000);
        assertEquals(AuthSuccessActivity.class.getName(), AppDriver.nextScreen(pay).getComponent().getClassName());
        assertEquals(0, rentOrders().size());
    }

    @Test
    public void pickUpMoreThanAWeekAheadIsRefused() throws Exception {
        LRBookingPayActivity pay = rentScreen(3);
        AppDriver.tap(pay.getWindow().getDecorView(), R.id.rent_take_tv);
        // The tap opens a date dialog; the latest dialog shown is taken to be that picker.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar later = Calendar.getInstance();
        // Ten days ahead, past the week that the test name allows.
        later.add(Calendar.DATE, 10);
        DatePicker date = find(picker.getWindow().getDecorView(), DatePicker.class);
        // Calendar.MONTH is zero-based like the month of DatePicker.updateDate, so the value
        // passes through unchanged, e.g. a date in March goes in as 2.
        date.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the OK click posted to the main looper before the next taps.
        shadowOf(Looper.getMainLooper()).idle();

        AppDriver.tap(pay.getWindow().getDecorView(), R.id.agree_check);
        AppDriver.tap(pay.getWindow().getDecorView(), R.id.ok_btn);
        assertEquals(text(R.string.get_err_text), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rentOrders().size());
    }

    @Test
    public void paidBookingShowsTheSuccessScreenWhichOpensTheBooking() throws Exception {
        Activity wish = wishScreen();
        AppDriver.tap(wish.getWindow().getDecorView(), R.id.ok_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(wish) != null, 8000);
        Activity pay = AppDriver.follow(wish);
        // The number is read before paying; the success screen and the order detail are later
        // checked for it.
        String orderNo = ((TextView) pay.findViewById(R.id.order_no_tv)).getText().toString();
        ListView types = pay.findViewById(R.id.type_lv);
        types.performItemClick(types.getChildAt(1), 1, 1);
        PayTask.answer("9000");
        AppDriver.tap(pay.getWindow().getDecorView(), R.id.pay_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(pay) != null, 8000);
        AppDriver.backend().completePayment(AppDriver.backend().lastTradeNo());

        Activity success = AppDriver.follow(pay);
        assertEquals(LRBookingWishSuccessActivity.class, success.getClass());
        assertTrue(AppDriver.screenText(success).contains(orderNo));
        AppDriver.tap(success.getWindow().getDecorView(), R.id.order_btn);
        Activity info = AppDriver.follow(success);
        assertEquals(LRBookingOrderInfoActivity.class, info.getClass());
        // The order detail loads after it opens, so the number is waited for rather than checked
        // at once.
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains(orderNo), 8000);
    }

    @Test
    public void operatingStateAndLeaseYearsChosenInTheSetDetailGoIntoTheBooking() throws Exception {
        Activity wish = wishScreen();
        // right_ll opens the set detail here; on the detail screen below, the same id confirms the
        // choices and closes it.
        AppDriver.tap(wish.getWindow().getDecorView(), R.id.right_ll);
        Activity detail = AppDriver.follow(wish);
        assertEquals(LRBookingVehicleListActivity.class, detail.getClass());
        AppDriver.tap(detail.getWindow().getDecorView(), R.id.state_rl);
        // The state choice is a popup; its list is found in the latest popup window's content.
        ListView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
        // Position 1 is clicked with no row view; the isOperate of 1 asserted below comes from
        // this choice.
        options.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(detail.getWindow().getDecorView(), R.id.year_add_ll);
        // Two taps take the lease to 3 years, shown through price_tip13_text and sent as the
        // tenancy of 36 months asserted below.
        AppDriver.tap(detail.getWindow().getDecorView(), R.id.year_add_ll);
        assertTrue(AppDriver.screenText(detail).contains(String.format(text(R.string.price_tip13_text), "3")));
        AppDriver.tap(detail.getWindow().getDecorView(), R.id.right_ll);
        assertTrue(detail.isFinishing());

        AppDriver.tap(wish.getWindow().getDecorView(), R.id.ok_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(wish) != null, 8000);
        // The user is new, so the first apply form is the booking just made; its id is read to
        // fetch the full form.
        String formId = AppDriver.post("getUserOrders", "{\"page\":1,\"pageSize\":20}").getAsJsonArray("applyForms")
                .get(0).getAsJsonObject().get("id").getAsString();
        JsonObject form = AppDriver.post("getApplyFormInfo", "{\"formId\":\"" + formId + "\"}").getAsJsonObject("applyFormInfo");
        JsonObject rent = form.getAsJsonArray("rentDetails").get(0).getAsJsonObject();
        assertEquals(1, rent.get("isOperate").getAsInt());
        assertEquals(36, rent.get("tenancy").getAsInt());
    }

    /** A new user with this authentication status (3 passed) on the rent pay screen of the first model. */
    private static LRBookingPayActivity rentScreen(int authStatus) throws Exception {
        Activity detail = modelDetail(authStatus);
        AppDriver.waitFor(() -> AppDriver.screenText(detail).contains("米其林"), 8000); // the model's detail has come
        AppDriver.tap(detail.getWindow().getDecorView(), R.id.rent_tv);
        LRBookingPayActivity pay = (LRBookingPayActivity) AppDriver.follow(detail);
        // The pay screen is returned only once name_tv has text, so callers act on a loaded
        // screen.
        AppDriver.waitFor(() -> ((TextView) pay.findViewById(R.id.name_tv)).getText().length() > 0, 8000);
        return pay;
    }

    /** A new, authenticated user's booking wish for the first model. */
    private static Activity wishScreen() throws Exception {
        Activity detail = modelDetail(3);
        AppDriver.tap(detail.getWindow().getDecorView(), R.id.booking_vehicle_ll);
        Activity wish = AppDriver.follow(detail);
        assertEquals(LRBookingWishActivity.class, wish.getClass());
        return wish;
    }

    private static Activity modelDetail(int authStatus) throws Exception {
        Activity login = AppDriver.logIn("1373" + String.format("%07d", phones++));
        // Each getNextStartedActivity call removes one started intent, so the loop ends once the
        // login screen's queue is empty.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the new user's instructions, opened on first login, are not followed
        }
        AppDriver.backend().setAuthStatus(ZZCApplication.getInstance().getUserId(), authStatus, null);
        Activity home = AppDriver.home();
        // The condition is retried until tapped reports that a model row could be tapped, which
        // opens the detail followed below.
        AppDriver.waitFor(() -> AppDriver.tapped(home, R.id.item_content_ll), 8000);
        Activity detail = AppDriver.follow(home);
        assertEquals(LRVehicleActivity.class, detail.getClass());
        return detail;
    }

    /** Agrees to the lease and pays the rent by Alipay. */
    private static void payByAlipay(LRBookingPayActivity pay) throws Exception {
        ListView types = pay.findViewById(R.id.type_lv);
        // Pay type position 1 is the row this helper takes for Alipay.
        types.performItemClick(types.getChildAt(1), 1, 1);
        AppDriver.tap(pay.getWindow().getDecorView(), R.id.agree_check);
        AppDriver.tap(pay.getWindow().getDecorView(), R.id.ok_btn);
        // ok_btn places the order; the pay screen then starts the next screen, which is waited for
        // and followed.
        AppDriver.waitFor(() -> AppDriver.nextScreen(pay) != null, 8000);
        AppDriver.follow(pay); // the pay page hands the order to Alipay
    }

    private static JsonArray rentOrders() throws Exception {
        // Posts as the logged-in user; listInfo holds the first page of up to 20 rent orders.
        return AppDriver.post("getCarRentalList", "{\"page\":1,\"pageSize\":20}").getAsJsonArray("listInfo");
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match, or
     * null if none is found; a view that is not a ViewGroup ends its branch.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T f = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }
}
