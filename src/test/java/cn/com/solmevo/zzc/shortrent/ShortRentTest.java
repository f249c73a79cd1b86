package cn.com.solmevo.zzc.shortrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.network.response.SRAOrderListResp;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.person.AuthIdeActivity;
import cn.com.solmevo.zzc.ui.person.AuthStatusActivity;
import cn.com.solmevo.zzc.ui.person.SRActivityListActivity;
import cn.com.solmevo.zzc.ui.person.WalletActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPayDepositActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRProContentActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRSearchMapActivity;
import cn.com.solmevo.zzc.wxapi.WXPayEntryActivity;

/** Short rent: finding a station, ordering a service product there, paying it; the deposit, its rules, paying and
 *  refunding it; an unverified renter. */
@RunWith(RobolectricTestRunner.class)
public class ShortRentTest {

    private static final String PHONE = "13900090001";

    @Before
    public void freshBackend() {
        AppDriver.stopBackend();
    }

    /** The paying provider answers unpaid again, and the next test class gets the backend as seeded. */
    @After
    public void payingProviderBackToUnpaidAndBackendAsSeeded() {
        PayTask.answer(null);
        AppDriver.stopBackend();
    }

    @Test
    public void orderedProductWithAddOnBecomesTheCurrentOrder() throws Exception {
        String userId = user(true, true);
        HomeActivity home = shortRentTab();
        View root = home.getWindow().getDecorView();

        AppDriver.tap(root, R.id.station_rl);
        Activity search = AppDriver.follow(home);
        AppDriver.waitFor(() -> AppDriver.screenText(search).contains("福田会展中心网点"), 8000);
        AppDriver.pick(search.findViewById(R.id.station_list_view), "福田会展中心网点");
        AppDriver.settle(); // the vehicle types (asked once for each answer with stations that comes before them)
        AppDriver.tap(root, R.id.vehicle_type_right_iv);

        AppDriver.tap(root, R.id.product_rl);
        Activity products = AppDriver.follow(home);
        AppDriver.waitFor(() -> AppDriver.screenText(products).contains("日租套餐"), 8000);
        AppDriver.pick(products.findViewById(R.id.list_view), "日租套餐");

        AppDriver.tap(root, R.id.tool_rl);
        Activity addOns = AppDriver.follow(home);
        AppDriver.waitFor(() -> AppDriver.screenText(addOns).contains("儿童座椅"), 8000);
        AppDriver.pick(addOns.findViewById(R.id.list_view), "不计免赔");
        AppDriver.pick(addOns.findViewById(R.id.list_view), "儿童座椅");
        AppDriver.tap(addOns.getWindow().getDecorView(), R.id.sub_btn);

        AppDriver.tap(root, R.id.sub_btn);
        AppDriver.waitFor(() -> home.findViewById(R.id.pay_btn) != null && home.findViewById(R.id.pay_btn).isShown(), 8000);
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
    public void theRedPacketListsTheProductsAndThePickedOneGoesToTheOrderForm() throws Exception {
        HomeActivity home = shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.red_picket_iv);
        Activity list = AppDriver.follow(home);
        assertEquals(SRActivityListActivity.class, list.getClass());
        AppDriver.waitFor(() -> AppDriver.screenText(list).contains("日租套餐"), 8000);
        assertTrue(AppDriver.screenText(list).contains("按时计费") && !AppDriver.screenText(list).contains("周末优惠券"));
        assertTrue(AppDriver.screenText(list).contains(ViewUtils.formatAmount(99.0)));

        AppDriver.pick(list.findViewById(R.id.list_view), "日租套餐");
        assertTrue(list.isFinishing());
        assertEquals("日租套餐", text(home, R.id.product_tv));
    }

    @Test
    public void payingTheCurrentOrderWithAlipayLeavesItUnpaid() throws Exception {
        String userId = user(true, true);
        HomeActivity home = shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.sub_btn);
        AppDriver.waitFor(() -> home.findViewById(R.id.pay_btn) != null && home.findViewById(R.id.pay_btn).isShown(), 8000);

        AppDriver.pick(home.findViewById(R.id.type_lv), home.getString(R.string.zhi_fu_bao_text));
        AppDriver.tap(home.getWindow().getDecorView(), R.id.pay_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(home) != null, 8000);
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
    public void paidDepositIsRefundedFromTheWalletAndTheDepositListShowsTheRefund() throws Exception {
        user(false, true);
        Activity wallet = AppDriver.launch(WalletActivity.class, new Intent());
        AppDriver.tap(wallet.getWindow().getDecorView(), R.id.s_deposit_rl);
        Activity deposit = AppDriver.follow(wallet);
        assertEquals(SRPayDepositActivity.class, deposit.getClass());
        AppDriver.waitFor(() -> AppDriver.screenText(deposit).contains("1000.0"), 8000);

        Activity refund = fromMenu(deposit, R.string.deposit_refund_text);
        AppDriver.waitFor(() -> refund.findViewById(R.id.refund_btn).isShown(), 8000);
        AppDriver.tap(refund.getWindow().getDecorView(), R.id.refund_btn);
        AppDriver.waitFor(() -> AppDriver.popupText().contains("押金退还申请已提交"), 8000);
        AppDriver.popup().getContentView().findViewById(R.id.action_btn).performClick();
        String frozen = String.format(refund.getString(R.string.refund_text), "1000.0");
        AppDriver.waitFor(() -> AppDriver.screenText(refund).contains(frozen), 8000);

        Activity records = fromMenu(deposit, R.string.deposit_record_text);
        AppDriver.waitFor(() -> AppDriver.screenText(records).contains("- 1000.0"), 8000);
        assertTrue(AppDriver.screenText(records).contains(records.getString(R.string.deposit_status3_text)));
    }

    @Test
    public void orderWithoutDepositOffersToPayTheDeposit() throws Exception {
        String userId = user(true, false);
        HomeActivity home = shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.sub_btn);
        AppDriver.waitFor(() -> AppDriver.popupText().contains(home.getString(R.string.pay_err_text)), 8000);

        AppDriver.popup().getContentView().findViewById(R.id.ok_btn).performClick();
        assertEquals(SRPayDepositActivity.class.getName(), AppDriver.nextScreen(home).getComponent().getClassName());
        assertNull(AppDriver.backend().latestServiceOrder(userId));
    }

    @Test
    public void depositIsNotRefundedWhileAnOrderIsOpen() throws Exception {
        String userId = user(true, true);
        HomeActivity home = shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.sub_btn);
        AppDriver.waitFor(() -> AppDriver.backend().latestServiceOrder(userId) != null, 8000);

        Activity deposit = AppDriver.launch(SRPayDepositActivity.class, new Intent());
        Activity refund = fromMenu(deposit, R.string.deposit_refund_text);
        AppDriver.waitFor(() -> refund.findViewById(R.id.refund_btn).isShown(), 8000);
        AppDriver.tap(refund.getWindow().getDecorView(), R.id.refund_btn);
        AppDriver.waitFor(() -> AppDriver.popupText().contains("有未完成的订单"), 8000);
        assertTrue(AppDriver.screenText(refund).contains(String.format(refund.getString(R.string.amount_text), "1000.0")));
    }

    @Test
    public void searchingAStationByNameListsOnlyTheStationsThatMatch() throws Exception {
        HomeActivity home = shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.station_rl);
        Activity search = AppDriver.follow(home);
        assertEquals(SRSearchMapActivity.class, search.getClass());
        ListView list = search.findViewById(R.id.station_list_view);
        AppDriver.waitFor(() -> rows(list).contains("市民中心网点"), 8000);

        ((EditText) search.findViewById(R.id.search_et)).setText("车公庙");
        ((EditText) search.findViewById(R.id.search_et)).setText("会展"); // typed on while the first search is out
        AppDriver.waitFor(() -> rows(list).contains("福田会展中心网点"), 8000);
        assertFalse(rows(list), rows(list).contains("市民中心网点") || rows(list).contains("车公庙网点"));
    }

    @Test
    public void theDepositScreenMenuShowsTheDepositRules() throws Exception {
        user(true, false);
        Activity deposit = AppDriver.launch(SRPayDepositActivity.class, new Intent());
        AppDriver.tap(deposit.getWindow().getDecorView(), R.id.right_ll);
        AppDriver.pick(AppDriver.popup().getContentView().findViewById(R.id.list_view), deposit.getString(R.string.deposit_pro_text));
        AppDriver.waitFor(() -> AppDriver.nextScreen(deposit) != null, 8000);

        Activity rules = AppDriver.follow(deposit);
        assertEquals(SRProContentActivity.class, rules.getClass());
        assertTrue(AppDriver.screenText(rules).contains("押金可随时申请退还，冻结15天后原路退回"));
    }

    @Test
    public void theDepositPaidThroughAlipayShowsAsPaid() throws Exception {
        user(true, false);
        Activity deposit = AppDriver.launch(SRPayDepositActivity.class, new Intent());
        AppDriver.waitFor(() -> AppDriver.screenText(deposit).contains("分时租赁押金"), 8000);

        AppDriver.tap(deposit.getWindow().getDecorView(), R.id.deposit_rl);
        View pay = AppDriver.popup().getContentView();
        ListView types = pay.findViewById(R.id.type_lv);
        types.performItemClick(null, 1, 1);
        PayTask.answer("9000");
        AppDriver.tap(pay, R.id.ok_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(deposit) != null, 8000);
        AppDriver.backend().completePayment(AppDriver.backend().lastTradeNo());
        AppDriver.follow(deposit);

        AppDriver.waitFor(() -> ShadowToast.showedToast(deposit.getString(R.string.pay_success_text)), 8000);
        String paid = String.format(deposit.getString(R.string.amount_text), "1000.0");
        AppDriver.waitFor(() -> AppDriver.screenText(deposit).contains(paid), 8000);
        assertEquals(1000.0, AppDriver.backend().account(PHONE).getAsJsonObject("deposits").get("ds001").getAsDouble(), 0.001);
    }

    @Test
    public void anUnverifiedRenterIsSentToAuthenticationInsteadOfOrdering() throws Exception {
        String userId = user(false, true);
        HomeActivity home = shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.sub_btn);
        AppDriver.waitFor(() -> AppDriver.popupText().contains(home.getString(R.string.auth_err_text)), 8000);

        AppDriver.tap(AppDriver.popup().getContentView(), R.id.ok_btn);
        AppDriver.tap(AppDriver.popup().getContentView(), R.id.personal_tv);
        assertEquals(AuthIdeActivity.class.getName(), AppDriver.nextScreen(home).getComponent().getClassName());
        assertNull(AppDriver.backend().latestServiceOrder(userId));
    }

    @Test
    public void aRefusedRenterAskingForTheCreditWaiverSeesWhyAndAuthenticatesAgain() throws Exception {
        String userId = user(false, false);
        AppDriver.backend().setAuthStatus(userId, 4, "驾驶证照片不清晰");
        AppDriver.backend().setSesameCredit(650);
        Activity deposit = AppDriver.launch(SRPayDepositActivity.class, new Intent());
        AppDriver.waitFor(() -> AppDriver.tapped(deposit, R.id.credit_tv), 8000);

        AppDriver.waitFor(() -> AppDriver.nextScreen(deposit) != null, 8000);
        Activity status = AppDriver.follow(deposit);
        assertEquals(AuthStatusActivity.class, status.getClass());
        String screen = AppDriver.screenText(status);
        assertTrue(screen, screen.contains(status.getString(R.string.not_pass_state_text)) && screen.contains("驾驶证照片不清晰"));

        AppDriver.tap(status.getWindow().getDecorView(), R.id.auth_btn);
        assertEquals(AuthIdeActivity.class.getName(), AppDriver.nextScreen(status).getComponent().getClassName());
        assertTrue(status.isFinishing());
    }

    /** Logs in with PHONE as a user would (a new phone registers); the stand-in then passes its authentication
     *  and records its deposit as paid, as asked. Returns the user id. */
    private static String user(boolean verified, boolean depositPaid) throws Exception {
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = AppDriver.home();
        // the tab asks for the orders once, and for a logged-in user a second time
        int lists = AppDriver.answers(SRAOrderListResp.class) + (ZZCApplication.isLoggedIn() ? 2 : 1);
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(1);
        AppDriver.waitFor(() -> text(home, R.id.station_tv).length() > 0 && text(home, R.id.product_tv).length() > 0
                && text(home, R.id.tool_tv).length() > 0 && AppDriver.answers(SRAOrderListResp.class) >= lists, 8000);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens started before (the new renter's guide) are not followed
        }
        return home;
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The texts of all rows of the list. */
    private static String rows(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            sb.append(AppDriver.texts(list.getAdapter().getView(i, null, list)));
        }
        return sb.toString();
    }

    /** Opens an entry of the deposit screen's top-right menu and returns the screen it starts. */
    private static Activity fromMenu(Activity deposit, int entry) {
        AppDriver.tap(deposit.getWindow().getDecorView(), R.id.right_ll);
        AppDriver.pick(AppDriver.popup().getContentView().findViewById(R.id.list_view), deposit.getString(entry));
        return AppDriver.follow(deposit);
    }
}
