package cn.com.solmevo.zzc.salerent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.person.LROrderInfoActivity;
import cn.com.solmevo.zzc.ui.person.OrderListActivity;

/** Long rent: a rent order opened from the order list shows its detail; cancelling it there changes its state. */
@RunWith(RobolectricTestRunner.class)
public class RentOrderTest {

    private static final String PHONE = "13800138000";

    @Test
    public void rentOrderOpenedFromTheListShowsItsDetailAndCancels() throws Exception {
        AppDriver.logIn(PHONE);
        String orderNo = rentOrder();

        Activity orders = AppDriver.launch(OrderListActivity.class, new Intent());
        View row = row(orders, orderNo);
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        Activity info = AppDriver.follow(orders);
        assertEquals(LROrderInfoActivity.class, info.getClass());
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains(orderNo)
                && AppDriver.screenText(info).contains(text(R.string.rent_state_1_text)), 5000);

        AppDriver.tap(info.getWindow().getDecorView(), R.id.cancel_btn);
        AppDriver.waitFor(() -> AppDriver.screenText(info).contains(text(R.string.rent_state_4_text)), 5000);

        View again = row(AppDriver.launch(OrderListActivity.class, new Intent()), orderNo);
        assertEquals(text(R.string.rent_state_4_text), ((TextView) again.findViewById(R.id.state_tv)).getText().toString());
    }

    /** Places a rent order for the logged-in user as the booking-pay screen would (applyCarRentals); returns its number. */
    private static String rentOrder() throws Exception {
        String userId = AppDriver.backend().userId(PHONE);
        AppDriver.backend().setAuthStatus(userId, 3, null);
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.backend().port() + "/applyCarRentals").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"userId\":\"" + userId + "\",\"vehicleModelId\":\"vm001\",\"settlementId\":\"vm001_1_12_1\",\"number\":1}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        return "NO" + answer.getAsJsonObject("data").get("carRentalorderId").getAsString().substring(2);
    }
    /** The row of the order lists showing this order number (waits for the list to load). */
    private static View row(Activity orders, String orderNo) throws Exception {
        View[] found = new View[1];
        AppDriver.waitFor(() -> (found[0] = find(orders.getWindow().getDecorView(), orderNo)) != null, 5000);
        View v = found[0];
        while (!(v.getParent() instanceof ListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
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
