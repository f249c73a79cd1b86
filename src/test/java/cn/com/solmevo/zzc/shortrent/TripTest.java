package cn.com.solmevo.zzc.shortrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.support.v4.view.ViewPager;

import com.clj.fastble.BleManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.person.LoginActivity;
import cn.com.solmevo.zzc.ui.person.OrderListActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPinCodeActivity;
import cn.com.solmevo.zzc.util.EncryptUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.ui.person.SROrderInfoActivity;

/** The short-rent trip: PIN, taking and opening the car (over the network or Bluetooth), returning it, the bill. */
@RunWith(RobolectricTestRunner.class)
public class TripTest {

    private static int phones = (int) (System.currentTimeMillis() % 100000);

    private String userId;
    private String orderId;

    @Test
    public void takingTheCarSetsThePinThenStartsAndOpensIt() throws Exception {
        takeOrder();
        HomeActivity home = shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.take_btn);
        AppDriver.waitFor(() -> { // the trip view shows once the car's Bluetooth details arrive
            try {
                AppDriver.tap(home.getWindow().getDecorView(), R.id.unlock_door_ll);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        }, 5000);
        AppDriver.waitFor(() -> AppDriver.nextScreen(home) != null, 5000);
        Activity pin = AppDriver.follow(home);
        ((EditText) pin.findViewById(R.id.pin_code_edit)).setText("2468");
        ((EditText) pin.findViewById(R.id.re_pin_code_edit)).setText("2468");
        AppDriver.tap(pin.getWindow().getDecorView(), R.id.setting_btn);
        AppDriver.waitFor(() -> pinDialog() != null, 5000);
        assertEquals(1, post("getUserInfo", "{}").getAsJsonObject("userInfo").get("pinCodeStatus").getAsInt());

        Dialog dialog = pinDialog();
        ((EditText) ((android.view.ViewGroup) dialog.findViewById(R.id.pin_code_edit)).getChildAt(0)).setText("2468");
        dialog.findViewById(R.id.action_btn).performClick();
        AppDriver.waitFor(() -> AppDriver.backend().vehicleCommands(orderId).size() == 2, 5000);
        assertEquals(Arrays.asList("1", "3"), AppDriver.backend().vehicleCommands(orderId));
        assertEquals(2, order().get("orderStatus").getAsInt());
    }

    @Test
    public void openingTheDoorGoesOverBluetoothWhenTheCarCannotBeReached() throws Exception {
        takeOrder();
        startTrip();
        post("setPinCode", "{\"pinCode\":\"" + EncryptUtil.encrypt("2468") + "\"}");
        JsonObject box = post("queryBluetoothInfo", "{\"vehicleId\":\"" + vehicleId() + "\"}").getAsJsonObject("bluetoothInfo");
        BleManager.setCarBox(box.get("btNamePre").getAsString(), box.get("btMacAddress").getAsString());
        shadowOf(RuntimeEnvironment.application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter.getDefaultAdapter().enable();
        AppDriver.backend().setVehicleReachable(vehicleId(), false);
        int written = BleManager.getWrittenData().size();

        HomeActivity home = shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.unlock_door_ll);
        AppDriver.waitFor(() -> BleManager.getWrittenData().size() > written, 5000);
        assertEquals("AT+B01+" + box.get("boxSn").getAsString() + "+" + box.get("btKey").getAsString() + "\r\n",
                BleManager.getWrittenData().get(written));
        assertEquals(Arrays.asList("1", "3"), AppDriver.backend().vehicleCommands(orderId));
        AppDriver.waitFor(() -> home.getString(R.string.opt_success_text).equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    @Test
    public void returningTheCarShowsTheTravelBill() throws Exception {
        takeOrder();
        startTrip();
        HomeActivity home = shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.off_power_ll);
        View popup = latestPopup();
        for (int tip : new int[]{R.id.tip_msg1_ll, R.id.tip_msg2_ll, R.id.tip_msg3_ll, R.id.tip_msg4_ll}) {
            AppDriver.tap(popup, tip);
        }
        AppDriver.tap(popup, R.id.action_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(home) != null, 5000);
        Activity info = AppDriver.follow(home);
        assertEquals(SROrderInfoActivity.class, info.getClass());
        JsonObject bill = lastBill();
        String amount = ViewUtils.formatMoney(info, bill.get("paymentAmount").getAsDouble());
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains(amount), 5000);
        assertEquals(5, order().get("orderStatus").getAsInt());
    }

    @Test
    public void aReturnedOrderIsInTheServiceOrderListAsUnpaid() throws Exception {
        takeOrder();
        startTrip();
        post("operatingVehicle", "{\"serviceOrderId\":\"" + orderId + "\",\"vehicleId\":\"" + vehicleId() + "\",\"commandType\":\"2\"}");
        Activity list = AppDriver.launch(OrderListActivity.class, new Intent());
        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(2);
        String orderNo = order().get("serviceOrderNo").getAsString();
        AppDriver.waitFor(() -> AppDriver.screenText(list).contains(orderNo), 5000);
        assertTrue(AppDriver.screenText(list).contains(list.getString(R.string.rent_state_7_text)));
    }

    @Test
    public void aPinShorterThanFourDigitsIsRefusedByThePinScreen() throws Exception {
        Intent intent = new Intent().putExtra("type", R.layout.sr_exe_order_layout);
        Activity pin = AppDriver.launch(SRPinCodeActivity.class, intent);
        ((EditText) pin.findViewById(R.id.pin_code_edit)).setText("246");
        ((EditText) pin.findViewById(R.id.re_pin_code_edit)).setText("246");
        AppDriver.tap(pin.getWindow().getDecorView(), R.id.setting_btn);
        assertEquals(pin.getString(R.string.pin_err2_text), ShadowToast.getTextOfLatestToast());
        assertTrue(!pin.isFinishing());
    }

    /** Gives the car back to the stand-in's fleet (the other trips and orders of this JVM need it). */
    @After
    public void returnTheCar() throws Exception {
        if (orderId != null) {
            AppDriver.backend().setVehicleReachable(vehicleId(), true);
            if (order().get("orderStatus").getAsInt() == 2) {
                post("operatingVehicle", "{\"serviceOrderId\":\"" + orderId + "\",\"vehicleId\":\"" + vehicleId() + "\",\"commandType\":\"2\"}");
            }
        }
    }

    private Dialog pinDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.pin_code_edit) != null ? dialog : null;
    }

    // ---- a renter with a service order taken in the stand-in ----

    /** Logs a new renter in through the login screen, approves them and has their deposit paid, then takes an order. */
    private void takeOrder() throws Exception {
        Context app = RuntimeEnvironment.application;
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("867530900000001");
        String phone = "1391" + String.format("%07d", phones++);
        Activity login = AppDriver.launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.account_edit)).setText(phone);
        AppDriver.tap(login.getWindow().getDecorView(), R.id.auth_code_btn);
        AppDriver.waitFor(() -> AppDriver.backend().lastCode(phone) != null, 5000);
        ((EditText) login.findViewById(R.id.auth_code_edit)).setText(AppDriver.backend().lastCode(phone));
        AppDriver.waitFor(ZZCApplication::isLoggedIn, 5000);
        userId = ZZCApplication.getInstance().getUserId();
        AppDriver.backend().setAuthStatus(userId, 3, null);
        post("payAndRefundDeposit", "{\"depositType\":1,\"channel\":\"alipay\"}");
        AppDriver.backend().completePayment(AppDriver.backend().lastTradeNo());
        String station = null;
        for (JsonElement st : post("getStationList", "{}").getAsJsonArray("stationList")) {
            if (station == null && st.getAsJsonObject().get("vehicleCount").getAsInt() > 0) {
                station = st.getAsJsonObject().get("stationId").getAsString();
            }
        }
        orderId = post("saveServiceOrder", "{\"originalStationId\":\"" + station + "\",\"destinationStationId\":\"" + station
                + "\",\"serviceProductId\":\"sp001\"}").get("serviceOrderId").getAsString();
    }

    /** The renter has taken the car earlier (PIN given, power on): the trip is under way. */
    private void startTrip() throws Exception {
        post("operatingVehicle", "{\"serviceOrderId\":\"" + orderId + "\",\"vehicleId\":\"" + vehicleId() + "\",\"commandType\":\"1\"}");
    }

    private String vehicleId() throws Exception {
        return order().getAsJsonObject("vehicle").get("vehicleId").getAsString();
    }

    private JsonObject lastBill() throws Exception {
        JsonArray bills = order().getAsJsonArray("items");
        return bills.get(bills.size() - 1).getAsJsonObject();
    }

    private static View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.application).getLatestPopupWindow();
        return popup.getContentView();
    }

    private JsonObject order() throws Exception {
        return post("getServiceOrderInfo", "{\"serviceOrderId\":\"" + orderId + "\"}").getAsJsonObject("serviceOrderInfo");
    }

    /** The home screen on the short-rent tab, showing the renter's current order. */
    private HomeActivity shortRentTab() throws Exception {
        HomeActivity home = AppDriver.launch(HomeActivity.class, new Intent());
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(1);
        String plate = order().getAsJsonObject("vehicle").get("plateNumber").getAsString();
        AppDriver.waitFor(() -> AppDriver.screenText(home).contains(plate), 5000);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens started before (the new renter's guide) are not followed
        }
        return home;
    }

    /** A call to the stand-in backend as this renter (test set-up); answers the data part. */
    private JsonObject post(String call, String json) throws Exception {
        JsonObject body = new JsonParser().parse(json).getAsJsonObject();
        body.addProperty("userId", userId);
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.backend().port() + "/" + call).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            JsonObject answer = new JsonParser().parse(s.useDelimiter("\\A").next()).getAsJsonObject();
            assertEquals(answer.toString(), 0, answer.get("result").getAsInt());
            return answer.getAsJsonObject("data");
        }
    }
}
