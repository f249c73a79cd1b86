/*
 * Drives the authentication flow end to end under Robolectric. Each test opens the person tab for
 * its own phone number, starts personal or enterprise authentication through the pop-up, fills
 * each screen and moves on with next, then checks the screen reached, the toasts and the backend's
 * stored record. Personal authentication runs the identity, licence and handle-photo screens,
 * while enterprise authentication swaps the licence screen for company details. The helpers need a
 * fixed order: photos and fields are set before next waits for the submit button, and pickDate
 * drains the main looper so its confirmed date is in place before anything else runs.
 */
package cn.com.solmevo.zzc.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.person.AuthDevActivity;
import cn.com.solmevo.zzc.ui.person.AuthEntActivity;
import cn.com.solmevo.zzc.ui.person.AuthIdeActivity;
import cn.com.solmevo.zzc.ui.person.AuthSuccessActivity;
import cn.com.solmevo.zzc.ui.view.dialog.AuthPopupWindow;

/** Identity, driver-licence and enterprise authentication, from the person tab of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class AuthSubmitTest {

    @Test
    public void personalAuthWithPhotosIsUnderReviewOnStatusScreenAndPersonTab() throws Exception {
        Activity home = AppDriver.personTab("13800000601");
        Activity ide = startAuth(home, R.id.personal_tv);
        // Passing true adds the back photo, which the missing-photo test leaves out; the identity
        // number typed here is the 18-digit one checked against the backend below.
        fillIdentity(ide, true);
        Activity dev = next(ide);
        assertEquals(AuthDevActivity.class, dev.getClass());
        AppDriver.pickPhoto(dev, R.id.driver_a_iv);
        AppDriver.pickPhoto(dev, R.id.driver_b_iv);
        type(dev, R.id.dev_no_edit, "110101000001");
        // Three years ahead of today, so the licence date is in the future, unlike the one year
        // back that the expired-licence test uses.
        pickDate(dev, R.id.dev_date_rl, 3);
        Activity handle = next(dev);
        AppDriver.pickPhoto(handle, R.id.handle_a_iv);
        AppDriver.pickPhoto(handle, R.id.handle_b_iv);
        Activity status = next(handle);

        assertEquals(AuthSuccessActivity.class, status.getClass());
        assertTrue(AppDriver.screenText(status).contains(status.getString(R.string.auth_apply_tip_text)));
        // All three filled screens must be finishing, so leaving the status screen does not return
        // to a half-done form.
        assertTrue(ide.isFinishing() && dev.isFinishing() && handle.isFinishing());
        JsonObject auth = AppDriver.backend().auth(AppDriver.backend().userId("13800000601"));
        // Status 2 is what the backend holds once the submission is in; the missing-photo test
        // expects 1 for a user who never got past the first screen.
        assertEquals(2, auth.get("status").getAsInt());
        assertEquals("110101199001011234", auth.get("idCardNumber").getAsString());
        // Six pictures: two identity, two licence and two handle photos, one for each pickPhoto
        // call above.
        assertEquals(6, auth.getAsJsonArray("pictures").size());

        // With the application in, the same authentication entry now goes straight to the status
        // screen rather than to the pop-up that startAuth waits for.
        AppDriver.tap(home.getWindow().getDecorView(), R.id.auth_rl);
        AppDriver.waitFor(() -> AppDriver.nextScreen(home) != null, 8000);
        assertEquals(AuthSuccessActivity.class.getName(), AppDriver.nextScreen(home).getComponent().getClassName());
        ImageView state = home.findViewById(R.id.account_state_iv);
        // getCreatedFromResId tells which drawable resource the account state icon was loaded
        // from.
        assertEquals(R.drawable.gerenzhongxin_renzhengzhong, shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void enterpriseAuthGoesThroughCompanyDetailsToReview() throws Exception {
        Activity home = AppDriver.personTab("13800000602");
        Activity ide = startAuth(home, R.id.ent_tv);
        fillIdentity(ide, true);
        Activity ent = next(ide);
        assertEquals(AuthEntActivity.class, ent.getClass());
        type(ent, R.id.ent_name_edit, "租车科技有限公司");
        type(ent, R.id.ent_no_edit, "91110000100000000X");
        AppDriver.pickPhoto(ent, R.id.ent_a_iv);
        AppDriver.pickPhoto(ent, R.id.ent_b_iv);
        Activity handle = next(ent);
        AppDriver.pickPhoto(handle, R.id.handle_a_iv);
        AppDriver.pickPhoto(handle, R.id.handle_b_iv);

        assertEquals(AuthSuccessActivity.class, next(handle).getClass());
        assertTrue(ent.isFinishing());
        JsonObject auth = AppDriver.backend().auth(AppDriver.backend().userId("13800000602"));
        // authType 2 goes with the enterprise choice made in startAuth, and the company name is
        // stored exactly as typed.
        assertEquals(2, auth.get("authType").getAsInt());
        assertEquals("租车科技有限公司", auth.get("entName").getAsString());
    }

    @Test
    public void missingIdPhotoKeepsSubmitOffAndSendsNothing() throws Exception {
        Activity home = AppDriver.personTab("13800000603");
        Activity ide = startAuth(home, R.id.personal_tv);
        fillIdentity(ide, false);
        // Sleeps and then drains the main looper so that any late work that could enable submit
        // has run before the button is checked; a waitFor cannot prove that something never
        // happens.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ide.findViewById(R.id.submit_btn).isEnabled());
        assertNull(AppDriver.nextScreen(ide));
        // The backend record still reads status 1, not the 2 reached after a full submission, so
        // nothing was sent.
        assertEquals(1, AppDriver.backend().auth(AppDriver.backend().userId("13800000603")).get("status").getAsInt());
    }

    @Test
    public void shortIdNumberIsRefusedByTheScreen() throws Exception {
        Activity home = AppDriver.personTab("13800000604");
        Activity ide = startAuth(home, R.id.personal_tv);
        fillIdentity(ide, true);
        // Seventeen digits, one fewer than the 18 that fillIdentity typed, overwriting them; the
        // screen toasts its error instead of opening the next screen.
        type(ide, R.id.ide_edit, "11010119900101123");
        AppDriver.tap(ide.getWindow().getDecorView(), R.id.submit_btn);

        assertEquals(ide.getString(R.string.ide_no_err_text), ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextScreen(ide));
    }

    @Test
    public void expiredLicenceIsRefusedByTheScreen() throws Exception {
        Activity home = AppDriver.personTab("13800000605");
        Activity ide = startAuth(home, R.id.personal_tv);
        fillIdentity(ide, true);
        Activity dev = next(ide);
        AppDriver.pickPhoto(dev, R.id.driver_a_iv);
        AppDriver.pickPhoto(dev, R.id.driver_b_iv);
        type(dev, R.id.dev_no_edit, "110101000001");
        // One year before today, so the licence has expired; submit still comes on, and the date
        // is refused only when submit is tapped.
        pickDate(dev, R.id.dev_date_rl, -1);
        AppDriver.waitFor(() -> dev.findViewById(R.id.submit_btn).isEnabled(), 8000);
        AppDriver.tap(dev.getWindow().getDecorView(), R.id.submit_btn);

        assertEquals(dev.getString(R.string.sel_date_err_text), ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextScreen(dev));
    }

    /** Taps the person tab's authentication entry and picks personal or enterprise in its pop-up. */
    private static Activity startAuth(Activity home, int choice) throws Exception {
        AppDriver.tap(home.getWindow().getDecorView(), R.id.auth_rl);
        // The pop-up must be an AuthPopupWindow and showing before its content view is searched
        // for the choice id.
        AppDriver.waitFor(() -> AppDriver.popup() instanceof AuthPopupWindow && AppDriver.popup().isShowing(), 8000);
        AppDriver.tap(AppDriver.popup().getContentView(), choice);
        Activity ide = AppDriver.follow(home);
        assertEquals(AuthIdeActivity.class, ide.getClass());
        return ide;
    }

    /**
     * Sets the identity screen's photos, name, number and an expiry date five years ahead; with
     * backPhoto false only the front photo is set, and submit stays off.
     */
    private static void fillIdentity(Activity ide, boolean backPhoto) throws Exception {
        AppDriver.pickPhoto(ide, R.id.ide_a_iv);
        if (backPhoto) {
            AppDriver.pickPhoto(ide, R.id.ide_b_iv);
        }
        type(ide, R.id.name_edit, "张三");
        type(ide, R.id.ide_edit, "110101199001011234");
        pickDate(ide, R.id.ide_date_rl, 5);
    }

    /** Waits for the screen's submit button to come on, taps it and follows to the screen it opens. */
    private static Activity next(Activity screen) throws Exception {
        // Submit comes on only once the screen's inputs are complete, as the missing-photo test
        // shows; the longer 10 s wait covers the submission that comes before the next screen is
        // started.
        AppDriver.waitFor(() -> screen.findViewById(R.id.submit_btn).isEnabled(), 8000);
        AppDriver.tap(screen.getWindow().getDecorView(), R.id.submit_btn);
        AppDriver.waitFor(() -> AppDriver.nextScreen(screen) != null, 10000);
        return AppDriver.follow(screen);
    }

    /**
     * Sets the text without draining the main looper, unlike the helper of the same name in
     * LoginTest.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the date picker behind this row, moves it by some years from today and confirms. */
    private static void pickDate(Activity activity, int id, int years) {
        AppDriver.tap(activity.getWindow().getDecorView(), id);
        // Tapping the row opens an AlertDialog holding a DatePicker, and getLatestDialog returns
        // the dialog just shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView());
        // The picker starts on today, so adding years keeps the month and day; for example, years
        // of -1 gives the same day one year back.
        picker.updateDate(picker.getYear() + years, picker.getMonth(), picker.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so the dialog's result is applied to the screen before the helper
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the view tree depth-first for the first DatePicker, since the dialog's picker is
     * reached without an id; returns null if there is none.
     */
    private static DatePicker find(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
