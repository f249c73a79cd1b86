package cn.com.solmevo.zzc.shortrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TabHost;

import com.alipay.sdk.app.PayTask;
import com.amap.api.navi.AMapNavi;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.home.NavigationActivity;
import cn.com.solmevo.zzc.ui.person.LoginActivity;
import cn.com.solmevo.zzc.ui.person.SROrderInfoActivity;

/** The rest of the short-rent trip: navigating to the car, paying the travel bill, cancelling the order. */
@RunWith(RobolectricTestRunner.class)
public class TripRestTest {

    private static int phones = (int) (System.currentTimeMillis() % 100000) + 50000;

    private String userId;
    private String orderId;

    @Test
    public void navigatingToTheTakenCarDrivesToItsStation() throws Exception {
        takeOrder();
        HomeActivity home = shortRentTab();
        AMapNavi.clearRecordedCalls();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.nav_btn);
        Activity navi = AppDriver.follow(home);
        assertEquals(NavigationActivity.class, navi.getClass());
        AppDriver.waitFor(() -> AMapNavi.getRecordedCalls().contains("startNavi 1"), 5000);
        JsonObject station = order().getAsJsonObject("originalStation");
        String to = station.get("lat").getAsDouble() + "," + station.get("lon").getAsDouble();
        assertTrue(AMapNavi.getRecordedCalls().toString(), AMapNavi.getRecordedCalls().toString().contains(" -> [" + to + "]"));
    }

    @Test
    public void payingTheTravelBillWithAlipayThatDoesNotPayLeavesItUnpaid() throws Exception {
        takeOrder();
        operate("1");
        operate("2");
        HomeActivity home = AppDriver.launch(HomeActivity.class, new Intent());
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(1);
        AppDriver.waitFor(() -> {
            while (AppDriver.nextScreen(home) != null && !AppDriver.nextScreen(home).getComponent().getClassName()
                    .equals(SROrderInfoActivity.class.getName())) {
                shadowOf(home).getNextStartedActivity();
            }
            return AppDriver.nextScreen(home) != null;
        }, 5000);
        Activity info = AppDriver.follow(home);
        AppDriver.waitFor(() -> info.findViewById(R.id.sub_btn).isShown(), 5000);
        ListView types = info.findViewById(R.id.type_lv);
        types.performItemClick(null, 1, 1);
        AppDriver.tap(info.getWindow().getDecorView(), R.id.sub_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(info) != null, 5000);
        AppDriver.follow(info);
        AppDriver.waitFor(() -> info.getString(R.string.pay_cancel_text).equals(ShadowToast.getTextOfLatestToast()), 5000);
        JsonArray bills = order().getAsJsonArray("items");
        assertEquals(0, bills.get(bills.size() - 1).getAsJsonObject().get("paymentStatus").getAsInt());
    }

    @Test
    public void cancellingTheTakenOrderUsesAFreeCancel() throws Exception {
        takeOrder();
        int free = post("getFreeCancelTimes", "{}").get("freeCancelTimes").getAsInt();
        HomeActivity home = shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.take_cancel_btn);
        PopupWindow popup = shadowOf(RuntimeEnvironment.application).getLatestPopupWindow();
        AppDriver.tap(popup.getContentView(), R.id.ok_btn);
        AppDriver.waitFor(() -> order().get("orderStatus").getAsInt() == 4, 5000);
        assertEquals(free - 1, post("getFreeCancelTimes", "{}").get("freeCancelTimes").getAsInt());
        orderId = null;
    }

    /** Gives the car back to the stand-in's fleet (the other tests of this JVM need it). */
    @After
    public void returnTheCar() throws Exception {
        PayTask.answer(null);
        if (orderId != null && order().get("orderStatus").getAsInt() == 2) {
            operate("2");
        }
    }

    // ---- a renter with a service order taken in the stand-in (as in TripTest) ----

    private void takeOrder() throws Exception {
        Context app = RuntimeEnvironment.application;
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("867530900000001");
        String phone = "1392" + String.format("%07d", phones++);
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

    /** The car's power on (1) or off, returning it (2), as done earlier in the trip. */
    private void operate(String command) throws Exception {
        String vehicleId = order().getAsJsonObject("vehicle").get("vehicleId").getAsString();
        post("operatingVehicle", "{\"serviceOrderId\":\"" + orderId + "\",\"vehicleId\":\"" + vehicleId + "\",\"commandType\":\"" + command + "\"}");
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
