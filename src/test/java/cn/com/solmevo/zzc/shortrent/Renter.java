package cn.com.solmevo.zzc.shortrent;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TabHost;
import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.network.response.SRServiceOrderResp;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.robolectric.RuntimeEnvironment;

/** A renter with a service order taken in the stand-in: the trip tests' set-up. */
final class Renter {

    /**
     * Seeded from the clock so each run starts at a different phone, and counted up so every
     * Renter in the JVM logs in as a new user. For example, 12345 gives 13910012345.
     */
    private static int phones = (int) (System.currentTimeMillis() % 100000);

    String userId;
    String orderId;
    String model = "";

    /** Logs a new renter in through the login screen, approves them and has their deposit paid, then takes an order
     *  (of the model, if one is set). */
    void takeOrder() throws Exception {
        // Location is granted before anything is driven, so no screen opened later waits on a
        // permission request.
        shadowOf(RuntimeEnvironment.application).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver.logIn("1391" + String.format("%07d", phones++));
        userId = ZZCApplication.getInstance().getUserId();
        // Status 3 is the one ShortRentTest's user(true, ...) uses for a verified renter. A status
        // of 4 with a reason is a refusal.
        AppDriver.backend().setAuthStatus(userId, 3, null);
        // An order needs a paid deposit, so the deposit is asked for and then its trade is
        // completed on the backend.
        AppDriver.post("payAndRefundDeposit", "{\"depositType\":1,\"channel\":\"alipay\"}");
        AppDriver.backend().completePayment(AppDriver.backend().lastTradeNo());
        String station = null;
        // Takes the first station in list order with a car. Later matches are skipped.
        for (JsonElement st : AppDriver.post("getStationList", "{}").getAsJsonArray("stationList")) {
            if (station == null && st.getAsJsonObject().get("vehicleCount").getAsInt() > 0) {
                station = st.getAsJsonObject().get("stationId").getAsString();
            }
        }
        // The trip starts and ends at the same station. An empty model leaves the choice of model
        // to the backend.
        orderId = AppDriver.post("saveServiceOrder", "{\"originalStationId\":\"" + station + "\",\"destinationStationId\":\"" + station
                + "\",\"serviceProductId\":\"sp001\",\"vehicleModelId\":\"" + model + "\"}").get("serviceOrderId").getAsString();
    }

    /** The car's power on (1) or off, returning it (2), as the renter did earlier in the trip. */
    void operate(String command) throws Exception {
        AppDriver.post("operatingVehicle", "{\"serviceOrderId\":\"" + orderId + "\",\"vehicleId\":\"" + vehicleId() + "\",\"commandType\":\"" + command + "\"}");
    }

    /**
     * Asks the backend again on every call, so it follows the order's current vehicle.
     */
    String vehicleId() throws Exception {
        return order().getAsJsonObject("vehicle").get("vehicleId").getAsString();
    }

    JsonObject order() throws Exception {
        return AppDriver.post("getServiceOrderInfo", "{\"serviceOrderId\":\"" + orderId + "\"}").getAsJsonObject("serviceOrderInfo");
    }

    /** The home screen on the short-rent tab, once the tab has both answers about the renter's current order: it asks
     *  for its orders twice, and for the current one after each. */
    HomeActivity openShortRentTab() throws Exception {
        HomeActivity home = AppDriver.home();
        // Counted before the tab switch, so only answers caused by the switch meet the wait below.
        int answers = AppDriver.answers(SRServiceOrderResp.class);
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(1);
        AppDriver.waitFor(() -> AppDriver.answers(SRServiceOrderResp.class) >= answers + 2, 8000);
        return home;
    }

    /** The home screen on the short-rent tab, showing the renter's current order. */
    HomeActivity shortRentTab() throws Exception {
        HomeActivity home = openShortRentTab();
        String plate = order().getAsJsonObject("vehicle").get("plateNumber").getAsString();
        AppDriver.waitFor(() -> AppDriver.screenText(home).contains(plate), 8000);
        // Drains the started intents so a later nextScreen or follow sees only screens this trip
        // opens.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens started before (the new renter's guide) are not followed
        }
        return home;
    }
}
