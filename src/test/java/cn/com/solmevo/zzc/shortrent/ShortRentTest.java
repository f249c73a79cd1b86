package cn.com.solmevo.zzc.shortrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPayDepositActivity;
import cn.com.solmevo.zzc.wxapi.WXPayEntryActivity;

/** Short rent: ordering a service product at a station, paying it, and the deposit. */
@RunWith(RobolectricTestRunner.class)
public class ShortRentTest {

    private static final String PHONE = "13900090001";

    @Before
    public void freshBackend() {
        AppDriver.stopBackend();
    }

    @Test
    public void orderedProductWithAddOnBecomesTheCurrentOrder() throws Exception {
        String userId = user(true, true);
        HomeActivity home = shortRentTab();
        View root = home.getWindow().getDecorView();

        AppDriver.tap(root, R.id.station_rl);
        Activity search = AppDriver.follow(home);
        AppDriver.waitFor(() -> AppDriver.screenText(search).contains("福田会展中心网点"), 5000);
        pick(search.findViewById(R.id.station_list_view), "福田会展中心网点");
        AppDriver.tap(root, R.id.vehicle_type_right_iv);

        AppDriver.tap(root, R.id.product_rl);
        Activity products = AppDriver.follow(home);
        AppDriver.waitFor(() -> AppDriver.screenText(products).contains("日租套餐"), 5000);
        pick(products.findViewById(R.id.list_view), "日租套餐");

        AppDriver.tap(root, R.id.tool_rl);
        Activity addOns = AppDriver.follow(home);
        AppDriver.waitFor(() -> AppDriver.screenText(addOns).contains("儿童座椅"), 5000);
        pick(addOns.findViewById(R.id.list_view), "不计免赔");
        pick(addOns.findViewById(R.id.list_view), "儿童座椅");
        AppDriver.tap(addOns.getWindow().getDecorView(), R.id.sub_btn);

        AppDriver.tap(root, R.id.sub_btn);
        AppDriver.waitFor(() -> home.findViewById(R.id.pay_btn) != null && home.findViewById(R.id.pay_btn).isShown(), 5000);
        JsonObject order = AppDriver.backend().latestServiceOrder(userId);
        assertEquals(0, order.get("orderStatus").getAsInt());
        assertEquals("st001", order.getAsJsonObject("originalStation").get("stationId").getAsString());
        assertEquals("vm002", order.getAsJsonObject("vehicle").get("vehicleModelId").getAsString());
        JsonObject bill = order.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(109.0, bill.get("paymentAmount").getAsDouble(), 0.001);
        String lines = bill.getAsJsonArray("serviceItems").toString();
        assertTrue(lines.contains("日租套餐") && lines.contains("儿童座椅") && !lines.contains("不计免赔"));
        String screen = AppDriver.screenText(home);
        assertTrue(screen, screen.contains("福田会展中心网点") && screen.contains("日租套餐")
                && screen.contains("儿童座椅") && screen.contains("EU5") && screen.contains("109.0"));
    }

    @Test
    public void payingTheCurrentOrderWithAlipayLeavesItUnpaid() throws Exception {
        String userId = user(true, true);
        HomeActivity home = shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.sub_btn);
        AppDriver.waitFor(() -> home.findViewById(R.id.pay_btn) != null && home.findViewById(R.id.pay_btn).isShown(), 5000);

        pick(home.findViewById(R.id.type_lv), home.getString(R.string.zhi_fu_bao_text));
        AppDriver.tap(home.getWindow().getDecorView(), R.id.pay_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(home) != null, 5000);
        Activity pay = AppDriver.follow(home);
        assertEquals(WXPayEntryActivity.class, pay.getClass());
        AppDriver.waitFor(pay::isFinishing, 8000);

        assertNotEquals(home.getString(R.string.pay_success_text), ShadowToast.getTextOfLatestToast());
        JsonObject order = AppDriver.backend().latestServiceOrder(userId);
        assertEquals(0, order.get("orderStatus").getAsInt());
        assertEquals(0, order.get("billStatus").getAsInt());
        assertTrue(home.findViewById(R.id.pay_btn).isShown());
    }

    @Test
    public void paidDepositIsRefundedAndTheDepositListShowsTheRefund() throws Exception {
        user(false, true);
        Activity deposit = AppDriver.launch(SRPayDepositActivity.class, new Intent());
        AppDriver.waitFor(() -> AppDriver.screenText(deposit).contains("1000.0"), 5000);

        Activity refund = fromMenu(deposit, R.string.deposit_refund_text);
        AppDriver.waitFor(() -> refund.findViewById(R.id.refund_btn).isShown(), 5000);
        AppDriver.tap(refund.getWindow().getDecorView(), R.id.refund_btn);
        AppDriver.waitFor(() -> popupText().contains("押金退还申请已提交"), 5000);
        popup().getContentView().findViewById(R.id.action_btn).performClick();
        String frozen = String.format(refund.getString(R.string.refund_text), "1000.0");
        AppDriver.waitFor(() -> AppDriver.screenText(refund).contains(frozen), 5000);

        Activity records = fromMenu(deposit, R.string.deposit_record_text);
        AppDriver.waitFor(() -> AppDriver.screenText(records).contains("- 1000.0"), 5000);
        assertTrue(AppDriver.screenText(records).contains(records.getString(R.string.deposit_status3_text)));
    }

    @Test
    public void orderWithoutDepositOffersToPayTheDeposit() throws Exception {
        String userId = user(true, false);
        HomeActivity home = shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.sub_btn);
        AppDriver.waitFor(() -> popupText().contains(home.getString(R.string.pay_err_text)), 5000);

        popup().getContentView().findViewById(R.id.ok_btn).performClick();
        assertEquals(SRPayDepositActivity.class.getName(), AppDriver.nextScreen(home).getComponent().getClassName());
        assertNull(AppDriver.backend().latestServiceOrder(userId));
    }

    @Test
    public void depositIsNotRefundedWhileAnOrderIsOpen() throws Exception {
        String userId = user(true, true);
        HomeActivity home = shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.sub_btn);
        AppDriver.waitFor(() -> AppDriver.backend().latestServiceOrder(userId) != null, 5000);

        Activity deposit = AppDriver.launch(SRPayDepositActivity.class, new Intent());
        Activity refund = fromMenu(deposit, R.string.deposit_refund_text);
        AppDriver.waitFor(() -> refund.findViewById(R.id.refund_btn).isShown(), 5000);
        AppDriver.tap(refund.getWindow().getDecorView(), R.id.refund_btn);
        AppDriver.waitFor(() -> popupText().contains("有未完成的订单"), 5000);
        assertTrue(AppDriver.screenText(refund).contains(String.format(refund.getString(R.string.amount_text), "1000.0")));
    }

    /** Logs in with PHONE as a user would (a new phone registers); the stand-in then passes its authentication
     *  and records its deposit as paid, as asked. Returns the user id. */
    private static String user(boolean verified, boolean depositPaid) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity login = AppDriver.logIn(PHONE);
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the screens that login opened (the instructions for a new user) are not under test here
        }
        String userId = AppDriver.backend().userId(PHONE);
        if (verified) {
            AppDriver.backend().setAuthStatus(userId, 3, null);
        }
        if (depositPaid) {
            AppDriver.backend().setDepositPaid(userId);
        }
        return userId;
    }

    /** The home screen on its short-rent tab, once the nearest station and a service product are shown. */
    private static HomeActivity shortRentTab() throws Exception {
        HomeActivity home = AppDriver.launch(HomeActivity.class, new Intent());
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(1);
        AppDriver.waitFor(() -> text(home, R.id.station_tv).length() > 0 && text(home, R.id.product_tv).length() > 0
                && text(home, R.id.tool_tv).length() > 0, 8000);
        return home;
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** Taps the first row of the list that shows this text. */
    private static void pick(View list, String text) {
        ListView listView = (ListView) list;
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            View row = listView.getAdapter().getView(i, null, listView);
            if (texts(row).contains(text)) {
                listView.performItemClick(row, i, listView.getAdapter().getItemId(i));
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Opens an entry of the deposit screen's top-right menu and returns the screen it starts. */
    private static Activity fromMenu(Activity deposit, int entry) {
        AppDriver.tap(deposit.getWindow().getDecorView(), R.id.right_ll);
        pick(popup().getContentView().findViewById(R.id.list_view), deposit.getString(entry));
        return AppDriver.follow(deposit);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String popupText() {
        PopupWindow popup = popup();
        return popup == null || !popup.isShowing() ? "" : texts(popup.getContentView());
    }

    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
