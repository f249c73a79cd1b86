/*
 * Opens the insurance form the way a user would: it logs in with a fixed phone, switches home to
 * tab index 3, taps the insurance entry and follows into InsuranceActivity. The tests then set
 * EditText fields through type, tap sub_btn, and judge the result by the latest toast, by the text
 * of every open window, or by whether the form finishes.
 */
package cn.com.solmevo.zzc.salerent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.salerent.InsuranceActivity;

/** The insurance form, opened from the person tab by a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {

    private static final String PHONE = "13800138071";
    /** The insurance form reached from the person tab. */
    private static InsuranceActivity insuranceForm() throws Exception {
        AppDriver.logIn(PHONE);
        HomeActivity home = AppDriver.launch(HomeActivity.class, new Intent());
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(3);
        // The looper idles so the tab's views exist before the entry is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.insurance_rl);
        return (InsuranceActivity) AppDriver.follow(home);
    }

    /** The texts of every window that shows, the activities' and the pop-ups'. */
    private static String windowsText() {
        // WindowManagerGlobal lists the root view of each attached window, so pop-ups are searched
        // along with the activity.
        StringBuilder sb = new StringBuilder();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            sb.append(AppDriver.texts(window));
        }
        return sb.toString();
    }

    /**
     * This sets the field directly, bypassing the keyboard; any text watchers still run.
     */
    private static void type(InsuranceActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void filledFormIsSubmitted() throws Exception {
        InsuranceActivity form = insuranceForm();
        // The applicant phone field arrives pre-filled with the logged-in phone.
        assertEquals(PHONE, ((EditText) form.findViewById(R.id.vehicle_applicant_phone_tv)).getText().toString());
        type(form, R.id.vehicle_base_no_tv, "粤B12345");
        type(form, R.id.vehicle_owner_name_tv, "张三");
        AppDriver.tap(form.getWindow().getDecorView(), R.id.same_vehicle_owner_ll);
        type(form, R.id.vehicle_applicant_cert_no_tv, "440301199001011234");
        AppDriver.tap(form.getWindow().getDecorView(), R.id.sub_btn);
        // A successful submit closes the form, so the test waits for isFinishing and then checks
        // the success toast.
        AppDriver.waitFor(form::isFinishing, 8000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongOrEmptyPhoneIsNotSent() throws Exception {
        InsuranceActivity form = insuranceForm();
        type(form, R.id.vehicle_applicant_phone_tv, "12345");
        AppDriver.tap(form.getWindow().getDecorView(), R.id.sub_btn);
        // A five-digit phone is refused at once with vehicle_applicant_phone_err_text, without
        // waiting.
        assertEquals(form.getString(R.string.vehicle_applicant_phone_err_text), ShadowToast.getTextOfLatestToast());
        type(form, R.id.vehicle_applicant_phone_tv, "");
        AppDriver.tap(form.getWindow().getDecorView(), R.id.sub_btn);
        // looked for in every window: a late answer to an earlier test's screen may open a pop-up of its own
        assertTrue(windowsText().contains(form.getString(R.string.insurance_tip_text)));
        // Both refusals leave the form open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void formWithoutApplicantIsRefused() throws Exception {
        InsuranceActivity form = insuranceForm();
        AppDriver.tap(form.getWindow().getDecorView(), R.id.sub_btn);
        // With nothing filled, the refusal arrives as a toast, which is awaited.
        AppDriver.waitFor(() -> "请填写投保人信息".equals(ShadowToast.getTextOfLatestToast()), 8000);
        assertFalse(form.isFinishing());
    }
}
