/*
 * Checks the person centre's information pages, the guide shown after a first login, and
 * restarting an authentication that was refused. Each test reaches its screens through AppDriver
 * helpers and its own account number, so the tests share no state. open bundles the common step:
 * it taps an entry, follows to the opened activity, and asserts its class and title text.
 * loadedUrl reads the URL that the page's WebView was last told to load, picking the view id by
 * the page's class, and the tests compare its file name.
 */
package cn.com.solmevo.zzc.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.ui.person.AboutActivity;
import cn.com.solmevo.zzc.ui.person.AuthIdeActivity;
import cn.com.solmevo.zzc.ui.person.AuthSuccessActivity;
import cn.com.solmevo.zzc.ui.person.HelpActivity;
import cn.com.solmevo.zzc.ui.person.InstructionsActivity;
import cn.com.solmevo.zzc.ui.person.ProtocolActivity;
import cn.com.solmevo.zzc.ui.person.RegGuideActivity;
import cn.com.solmevo.zzc.ui.person.RegisterActivity;
import cn.com.solmevo.zzc.ui.person.TipActivity;
import cn.com.solmevo.zzc.ui.person.UserGuideActivity;
import cn.com.solmevo.zzc.ui.person.WebActivity;
import cn.com.solmevo.zzc.ui.view.dialog.AuthPopupWindow;

/** The person centre's information pages, the new-user guide, and a refused authentication started again. */
@RunWith(RobolectricTestRunner.class)
public class PersonPagesTest {

    @Test
    public void infoPagesOpenFromTheirEntriesWithTheirTitleAndContent() throws Exception {
        Activity home = AppDriver.personTab("13800000801");
        // home stays the screen that each entry is tapped from, so follow looks for the page that
        // home itself opened.
        Activity guide = open(home, R.id.help_rl, UserGuideActivity.class, R.string.user_guide_text);
        assertTrue(loadedUrl(guide).endsWith("service.html"));
        Activity protocol = open(home, R.id.join_rl, ProtocolActivity.class, R.string.join_text);
        assertTrue(AppDriver.screenText(protocol).contains(protocol.getString(R.string.join_tip_text)));
        assertTrue(loadedUrl(protocol).endsWith("joinInCooperation.html"));

        // Settings is followed without open because only its entries are checked, not its own
        // title.
        AppDriver.tap(root(home), R.id.setting_rl);
        Activity setting = AppDriver.follow(home);
        Activity about = open(setting, R.id.about_rl, AboutActivity.class, R.string.about_app_text);
        // The about page must show "V" followed by the package's versionName.
        assertTrue(AppDriver.screenText(about).contains("V" + RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(about.getPackageName(), 0).versionName));
        Activity help = open(setting, R.id.help_rl, HelpActivity.class, R.string.help_text);
        open(help, R.id.user_guide_rl, UserGuideActivity.class, R.string.user_guide_text);
        Activity regGuide = open(help, R.id.reg_guide_rl, RegGuideActivity.class, R.string.reg_guide_text);
        assertTrue(loadedUrl(regGuide).endsWith("registerCertGuide.html"));

        // Launched directly with an empty Intent rather than reached by navigation.
        Activity register = AppDriver.launch(RegisterActivity.class, new Intent());
        Activity web = open(register, R.id.protocol_view, WebActivity.class, R.string.reg_pro2_text);
        assertTrue(loadedUrl(web).endsWith("registerCertGuide.html"));

        ((FragmentTabHost) home.findViewById(R.id.tabhost)).setCurrentTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(root(home), R.id.help_iv); // the help tab opens the panel that holds the security entry
        Activity tip = open(home, R.id.security_ll, TipActivity.class, R.string.security_text);
        assertTrue(AppDriver.screenText(tip).contains(tip.getString(R.string.security_content_text)));
    }

    @Test
    public void newUserGuideAfterFirstLoginLeadsToAuthentication() throws Exception {
        Activity login = AppDriver.logIn("13800000802");
        // After the first login, this account's next screen must be the instructions guide.
        Activity guide = AppDriver.follow(login);
        assertEquals(InstructionsActivity.class, guide.getClass());
        assertTrue(AppDriver.screenText(guide).contains(guide.getString(R.string.instructions_content_text)));
        AppDriver.tap(root(guide), R.id.auth_btn);
        AppDriver.waitFor(() -> AppDriver.popup() instanceof AuthPopupWindow && AppDriver.popup().isShowing(), 8000);
        AppDriver.tap(AppDriver.popup().getContentView(), R.id.personal_tv);

        assertEquals(AuthIdeActivity.class, AppDriver.follow(guide).getClass());
        // The guide ends itself once it opens authentication.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void refusedAuthenticationShowsTheReasonAndStartsAgain() throws Exception {
        Activity home = AppDriver.personTab("13800000803");
        // The status code and reason are set on the backend before the entry is tapped, so the
        // screen that opens reads them.
        AppDriver.backend().setAuthStatus(AppDriver.backend().userId("13800000803"), 4, "证件照片模糊");
        AppDriver.tap(root(home), R.id.auth_rl);
        AppDriver.waitFor(() -> AppDriver.nextScreen(home) != null, 8000);
        Activity status = AppDriver.follow(home);
        assertEquals(AuthSuccessActivity.class, status.getClass());
        String text = AppDriver.screenText(status);
        // The refused screen shows the backend's reason together with the error tip text.
        assertTrue(text.contains("证件照片模糊") && text.contains(status.getString(R.string.auth_err_tip_text)));

        AppDriver.tap(root(status), R.id.again_auth_btn);
        AppDriver.tap(AppDriver.popup().getContentView(), R.id.personal_tv);
        assertEquals(AuthIdeActivity.class, AppDriver.follow(status).getClass());
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the entry, follows to the page it opens and checks the page and its title. */
    private static Activity open(Activity from, int entry, Class<? extends Activity> page, int title) {
        // Taps inside the whole window of the source screen, so the entry may lie in any of its
        // views.
        AppDriver.tap(root(from), entry);
        Activity opened = AppDriver.follow(from);
        assertEquals(page, opened.getClass());
        assertTrue(AppDriver.screenText(opened).contains(opened.getString(title)));
        return opened;
    }

    private static String loadedUrl(Activity page) {
        // ProtocolActivity keeps its WebView under web_view, and the other pages under
        // webView_about. The shadow reports the last URL given to it.
        WebView web = page.findViewById(page instanceof ProtocolActivity ? R.id.web_view : R.id.webView_about);
        return shadowOf(web).getLastLoadedUrl();
    }
}
