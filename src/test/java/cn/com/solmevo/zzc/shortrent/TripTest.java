package cn.com.solmevo.zzc.shortrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.support.v4.view.ViewPager;

import com.clj.fastble.BleManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.person.OrderListActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPinCodeActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPreTakeCarActivity;
import cn.com.solmevo.zzc.ui.view.dialog.CarPopupWindow;
import cn.com.solmevo.zzc.util.EncryptUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.ui.person.SROrderInfoActivity;

/** The short-rent trip: PIN, taking and opening the car (over the network or Bluetooth), returning it, the bill. */
@RunWith(RobolectricTestRunner.class)
public class TripTest {

    private final Renter renter = new Renter();

    /** Each trip takes its car from the fleet as seeded (a car that needs return photos or one that needs none). */
    @Before
    public void freshBackend() {
        AppDriver.stopBackend();
    }

    @Test
    public void takingTheCarSetsThePinThenStartsAndOpensIt() throws Exception {
        renter.takeOrder();
        HomeActivity home = renter.shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.take_btn);
        AppDriver.waitFor(() -> { // the trip view shows once the car's Bluetooth details arrive
            try {
                AppDriver.tap(home.getWindow().getDecorView(), R.id.unlock_door_ll);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        }, 8000);
        AppDriver.waitFor(() -> AppDriver.nextScreen(home) != null, 8000);
        Activity pin = AppDriver.follow(home);
        ((EditText) pin.findViewById(R.id.pin_code_edit)).setText("2468");
        ((EditText) pin.findViewById(R.id.re_pin_code_edit)).setText("2468");
        AppDriver.tap(pin.getWindow().getDecorView(), R.id.setting_btn);
        AppDriver.waitFor(() -> pinDialog() != null, 8000);
        assertEquals(1, AppDriver.post("getUserInfo", "{}").getAsJsonObject("userInfo").get("pinCodeStatus").getAsInt());

        Dialog dialog = pinDialog();
        ((EditText) ((android.view.ViewGroup) dialog.findViewById(R.id.pin_code_edit)).getChildAt(0)).setText("2468");
        dialog.findViewById(R.id.action_btn).performClick();
        AppDriver.waitFor(() -> AppDriver.backend().vehicleCommands(renter.orderId).size() == 2, 8000);
        assertEquals(Arrays.asList("1", "3"), AppDriver.backend().vehicleCommands(renter.orderId));
        assertEquals(2, renter.order().get("orderStatus").getAsInt());
    }

    @Test
    public void openingTheDoorGoesOverBluetoothWhenTheCarCannotBeReached() throws Exception {
        renter.takeOrder();
        renter.operate("1");
        AppDriver.post("setPinCode", "{\"pinCode\":\"" + EncryptUtil.encrypt("2468") + "\"}");
        JsonObject box = AppDriver.post("queryBluetoothInfo", "{\"vehicleId\":\"" + renter.vehicleId() + "\"}").getAsJsonObject("bluetoothInfo");
        BleManager.setCarBox(box.get("btNamePre").getAsString(), box.get("btMacAddress").getAsString());
        shadowOf(RuntimeEnvironment.application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter.getDefaultAdapter().enable();
        AppDriver.backend().setVehicleReachable(renter.vehicleId(), false);
        int written = BleManager.getWrittenData().size();

        HomeActivity home = renter.shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.unlock_door_ll);
        AppDriver.waitFor(() -> BleManager.getWrittenData().size() > written, 8000);
        assertEquals("AT+B01+" + box.get("boxSn").getAsString() + "+" + box.get("btKey").getAsString() + "\r\n",
                BleManager.getWrittenData().get(written));
        assertEquals(Arrays.asList("1", "3"), AppDriver.backend().vehicleCommands(renter.orderId));
        AppDriver.waitFor(() -> home.getString(R.string.opt_success_text).equals(ShadowToast.getTextOfLatestToast()), 8000);
    }

    @Test
    public void returningTheCarShowsTheTravelBill() throws Exception {
        renter.takeOrder();
        renter.operate("1");
        HomeActivity home = renter.shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.off_power_ll);
        AppDriver.waitFor(() -> AppDriver.popup() instanceof CarPopupWindow && AppDriver.popup().isShowing(), 8000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        View popup = latestPopup();
        for (int tip : new int[]{R.id.tip_msg1_ll, R.id.tip_msg2_ll, R.id.tip_msg3_ll, R.id.tip_msg4_ll}) {
            AppDriver.tap(popup, tip);
        }
        AppDriver.tap(popup, R.id.action_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(home) != null, 8000);
        Activity info = AppDriver.follow(home);
        assertEquals(SROrderInfoActivity.class, info.getClass());
        JsonObject bill = lastBill();
        String amount = ViewUtils.formatMoney(info, bill.get("paymentAmount").getAsDouble());
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains(amount), 8000);
        assertEquals(5, renter.order().get("orderStatus").getAsInt());
    }

    @Test
    public void returningACarThatNeedsPhotosSendsTheReportAndPhotosFromThePhotoScreen() throws Exception {
        renter.model = "vm002";
        renter.takeOrder();
        renter.operate("1");
        HomeActivity home = renter.shortRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.off_power_ll);
        AppDriver.waitFor(() -> AppDriver.nextScreen(home) != null, 8000);
        Intent next = AppDriver.nextScreen(home);
        shadowOf(home).getNextStartedActivity();
        // the phone turns: the report pages come back with their order and type
        SRPreTakeCarActivity screen = Robolectric.buildActivity(SRPreTakeCarActivity.class, next).setup().recreate().get();
        View text = screen.getSupportFragmentManager().getFragments().get(0).getView();
        for (int i = 0; i < 4; i++) {
            ((ListView) text.findViewById(R.id.list_view)).performItemClick(null, i, i);
        }
        ((EditText) text.findViewById(R.id.content_edit)).setText("后保险杠有划痕");
        AppDriver.tap(text, R.id.submit_btn);
        AppDriver.waitFor(() -> renter.order().has("images"), 8000);

        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        View photos = screen.getSupportFragmentManager().getFragments().get(1).getView();
        for (int id : new int[]{R.id.phone_1_ipv, R.id.phone_2_ipv, R.id.phone_3_ipv, R.id.phone_4_ipv}) {
            AppDriver.pickPhoto(screen, id);
        }
        ((EditText) photos.findViewById(R.id.content_edit)).setText("电量剩余一半");
        AppDriver.waitFor(() -> photos.findViewById(R.id.submit_btn).isEnabled(), 8000);
        AppDriver.tap(photos, R.id.submit_btn);
        AppDriver.waitFor(screen::isFinishing, 8000);
        JsonArray reports = renter.order().getAsJsonArray("images");
        assertEquals("", reports.get(0).getAsJsonObject().get("imageUrls").getAsString());
        assertEquals("后保险杠有划痕", reports.get(0).getAsJsonObject().get("content").getAsString());
        JsonObject report = reports.get(1).getAsJsonObject();
        assertEquals(2, report.get("operateType").getAsInt());
        assertEquals("电量剩余一半", report.get("content").getAsString());
        assertTrue(report.get("imageUrls").getAsString(), report.get("imageUrls").getAsString().matches("(.+\\.jpg,[1-4];){4}"));

        AppDriver.tap(home.getWindow().getDecorView(), R.id.off_power_ll); // with the photos saved, return asks for none
        AppDriver.waitFor(() -> AppDriver.popup() instanceof CarPopupWindow && AppDriver.popup().isShowing(), 8000);
        assertEquals(null, AppDriver.nextScreen(home));
        View popup = latestPopup();
        for (int tip : new int[]{R.id.tip_msg1_ll, R.id.tip_msg2_ll, R.id.tip_msg3_ll, R.id.tip_msg4_ll}) {
            AppDriver.tap(popup, tip);
        }
        AppDriver.tap(popup, R.id.action_btn);
        AppDriver.waitFor(() -> renter.order().get("orderStatus").getAsInt() == 5, 8000);
    }

    @Test
    public void aReturnedOrderIsInTheServiceOrderListAsUnpaid() throws Exception {
        renter.takeOrder();
        renter.operate("1");
        AppDriver.post("operatingVehicle", "{\"serviceOrderId\":\"" + renter.orderId + "\",\"vehicleId\":\"" + renter.vehicleId() + "\",\"commandType\":\"2\"}");
        Activity list = AppDriver.launch(OrderListActivity.class, new Intent());
        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(2);
        String orderNo = renter.order().get("serviceOrderNo").getAsString();
        AppDriver.waitFor(() -> AppDriver.screenText(list).contains(orderNo), 8000);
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
        if (renter.orderId != null) {
            AppDriver.backend().setVehicleReachable(renter.vehicleId(), true);
            if (renter.order().get("orderStatus").getAsInt() == 2) {
                renter.operate("2");
            }
        }
    }

    private Dialog pinDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.pin_code_edit) != null ? dialog : null;
    }

    private JsonObject lastBill() throws Exception {
        JsonArray bills = renter.order().getAsJsonArray("items");
        return bills.get(bills.size() - 1).getAsJsonObject();
    }

    private static View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.application).getLatestPopupWindow();
        return popup.getContentView();
    }}
