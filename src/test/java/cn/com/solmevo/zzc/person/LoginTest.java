/*
 * Tests login from the person tab through the phone-and-code screen, using the code the test
 * backend issued, and logout from settings. personTab launches home on tab 3, and openLogin grants
 * the phone permissions and types the phone number. logIn then types the issued code and waits for
 * the login screen to finish. Login state is read from ZZCApplication's static flag and from the
 * person tab's views.
 */
package cn.com.solmevo.zzc.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.person.LoginActivity;
import cn.com.solmevo.zzc.ui.person.SettingActivity;
import cn.com.solmevo.zzc.ui.view.dialog.LoadingDialog;

/** Login by phone and code from the person tab, and logout from settings. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The person tab shows this number masked as 138****8005, which keeps the first three and last
     * four digits.
     */
    private static final String PHONE = "13800138005";

    @Test
    public void loginWithIssuedCodeShowsUserInPersonTab() throws Exception {
        HomeActivity home = personTab();
        logIn(home);

        assertTrue(ZZCApplication.isLoggedIn());
        AppDriver.waitFor(() -> AppDriver.screenText(home).contains("138****8005"), 8000);
        // The not-logged-in row is hidden once the user is shown.
        assertEquals(View.GONE, home.findViewById(R.id.no_login_rl).getVisibility());
    }

    @Test
    public void codeAnswerClosesLoadingAndWrongCodeIsRefused() throws Exception {
        LoginActivity login = openLogin(personTab(), PHONE);
        AppDriver.tap(login.getWindow().getDecorView(), R.id.auth_code_btn);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        // The loading dialog shown on asking for a code must close once the answer arrives.
        AppDriver.waitFor(() -> !loading.isShowing(), 8000);
        AppDriver.waitFor(() -> AppDriver.backend().lastCode(PHONE) != null, 8000);
        // Types whichever of two six-digit codes differs from the one issued, so the sixth digit
        // starts a login that must fail.
        type(login, R.id.auth_code_edit, AppDriver.backend().lastCode(PHONE).equals("000000") ? "111111" : "000000");

        AppDriver.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 8000);
        assertFalse(login.isFinishing());
        assertFalse(ZZCApplication.isLoggedIn());
    }

    @Test
    public void emptyPhoneIsCheckedOnScreen() {
        LoginActivity login = openLogin(personTab(), "");
        // Five digits, one short of the six that log in by themselves, so only the login button
        // starts the attempt.
        type(login, R.id.auth_code_edit, "12345");
        AppDriver.tap(login.getWindow().getDecorView(), R.id.login_btn);

        assertEquals(login.getString(R.string.login_phone_null_text), ShadowToast.getTextOfLatestToast());
        // No dialog at all means the check stopped before any loading dialog was shown.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(ZZCApplication.isLoggedIn());
    }

    @Test
    public void logoutFromSettings() throws Exception {
        HomeActivity home = personTab();
        logIn(home);
        AppDriver.waitFor(() -> AppDriver.screenText(home).contains("138****8005"), 8000);
        // The lookup is kept inside the tab content, where the person tab's rows sit.
        AppDriver.tap(home.findViewById(R.id.realtabcontent), R.id.setting_rl);
        SettingActivity setting = (SettingActivity) AppDriver.follow(home);
        AppDriver.tap(setting.getWindow().getDecorView(), R.id.logout_btn);

        AppDriver.waitFor(setting::isFinishing, 8000);
        assertFalse(ZZCApplication.isLoggedIn());
        // Logging out brings the not-logged-in row back on the person tab.
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_login_rl).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)); // the head picture, posted 0.8 s after the user's info
    }

    /** The home screen on its person tab. */
    private HomeActivity personTab() {
        HomeActivity home = AppDriver.launch(HomeActivity.class, new Intent());
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The person tab's login button to the login screen, the phone typed. */
    private LoginActivity openLogin(HomeActivity home, String phone) {
        // Permissions are granted to the whole application, so the login screen opened next has
        // them.
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        AppDriver.tap(home.findViewById(R.id.realtabcontent), R.id.login_btn);
        LoginActivity login = (LoginActivity) AppDriver.follow(home);
        type(login, R.id.account_edit, phone);
        return login;
    }

    /** Phone typed, code asked for, the code the backend issued typed (the screen logs in on the sixth digit). */
    private void logIn(HomeActivity home) throws Exception {
        LoginActivity login = openLogin(home, PHONE);
        type(login, R.id.auth_code_edit, AppDriver.sendCode(login, PHONE));
        AppDriver.waitFor(login::isFinishing, 8000);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Drains the main looper after each text change, so the screen's reaction, such as the
        // sixth-digit login, runs before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
