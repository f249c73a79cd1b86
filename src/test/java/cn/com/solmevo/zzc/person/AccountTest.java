/*
 * Drives the person centre's account screens against the test backend and checks both what the
 * screens show and what the backend stored. Each test starts from LoginActivity, RegisterActivity
 * or the person tab of a logged-in phone, taps through the screens with AppDriver and reads the
 * stored account as JSON. fillCodeForm fills the code form that register and reset share,
 * confirmInput answers the text-input dialog, and openSetting opens settings once they show the
 * nickname. Tests that need a fresh account each use their own phone, while SEEDED is an account
 * the backend already holds, stored with sex 1 and birthday 1990-01-01.
 */
package cn.com.solmevo.zzc.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.entity.SettingInfo;
import cn.com.solmevo.zzc.ui.person.LoginActivity;
import cn.com.solmevo.zzc.ui.person.PasswordActivity;
import cn.com.solmevo.zzc.ui.person.RegisterActivity;
import cn.com.solmevo.zzc.ui.person.SettingActivity;
import cn.com.solmevo.zzc.ui.person.UserInfoActivity;
import cn.com.solmevo.zzc.util.EncryptUtil;
import cn.jpush.android.api.JPushInterface;

/** Register, password reset, user info, avatar and the push switch: the account jobs of the person centre. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * An account the backend already holds, so registering this phone is refused. The reset, order
     * and keep-fields tests use its stored data.
     */
    private static final String SEEDED = "13800138000";

    @Test
    public void registerFromLoginCreatesTheAccountAndFillsTheLoginPhone() throws Exception {
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        AppDriver.tap(root(login), R.id.register_tv);
        Activity register = AppDriver.follow(login);
        assertEquals(RegisterActivity.class, register.getClass());
        // The form alone does not register: the agree box is ticked before the button is tapped.
        // Success finishes the screen, shows the toast, creates the account and fills the phone
        // into the login screen's account field.
        fillCodeForm(register, "13800000701", "123456", "123456");
        AppDriver.tap(root(register), R.id.agree_check);
        AppDriver.tap(root(register), R.id.register_btn);

        AppDriver.waitFor(register::isFinishing, 8000);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(AppDriver.backend().userId("13800000701"));
        assertEquals("13800000701", ((EditText) login.findViewById(R.id.account_edit)).getText().toString());
    }

    @Test
    public void registeringARegisteredPhoneIsRefused() throws Exception {
        Activity register = AppDriver.launch(RegisterActivity.class, new Intent());
        // A registered phone: the backend's refusal toast shows and the screen stays open.
        fillCodeForm(register, SEEDED, "123456", "123456");
        AppDriver.tap(root(register), R.id.register_btn);

        AppDriver.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()), 8000);
        assertFalse(register.isFinishing());
    }

    @Test
    public void unequalPasswordsAreRefusedByTheScreen() throws Exception {
        Activity register = AppDriver.launch(RegisterActivity.class, new Intent());
        // The passwords 123456 and 123465 differ. The toast is checked with no wait, and no
        // account may exist for this phone afterwards.
        fillCodeForm(register, "13800000702", "123456", "123465");
        AppDriver.tap(root(register), R.id.register_btn);

        assertEquals(register.getString(R.string.passwd_err_text), ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.backend().userId("13800000702"));
    }

    @Test
    public void forgottenPasswordIsResetWithACode() throws Exception {
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.account_edit)).setText(SEEDED);
        // The phone typed on the login screen must carry over to the reset screen's phone field.
        AppDriver.tap(root(login), R.id.forget_passwd);
        Activity reset = AppDriver.follow(login);
        assertEquals(PasswordActivity.class, reset.getClass());
        assertEquals(SEEDED, ((EditText) reset.findViewById(R.id.phone_edit)).getText().toString());
        fillCodeForm(reset, SEEDED, "654321", "654321");
        AppDriver.tap(root(reset), R.id.register_btn);

        AppDriver.waitFor(reset::isFinishing, 8000);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The backend stores the password in its encrypted form, so the expected value is
        // EncryptUtil.encrypt of 654321.
        assertEquals(EncryptUtil.encrypt("654321"), AppDriver.backend().account(SEEDED).get("password").getAsString());
    }

    @Test
    public void userInfoFromSettingsSavesNicknameSexAndBirthday() throws Exception {
        Activity home = AppDriver.personTab("13800000703");
        Activity setting = openSetting(home);
        AppDriver.tap(root(setting), R.id.user_info_rl);
        Activity info = AppDriver.follow(setting);
        assertEquals(UserInfoActivity.class, info.getClass());
        AppDriver.tap(root(info), R.id.nickname_rl);
        confirmInput("小张");
        AppDriver.tap(root(info), R.id.sex_rl);
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item at position 1 of the sex list is picked; the backend then stores sex 2, whereas
        // the seeded account, shown as male, holds 1.
        sexes.performItemClick(sexes.getAdapter().getView(1, null, sexes), 1, 1);
        AppDriver.tap(root(info), R.id.birthday_rl);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the field must read 1990-05-20.
        date.getDatePicker().updateDate(1990, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date listener write the birthday field before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1990-05-20", ((TextView) info.findViewById(R.id.birthday_tv)).getText().toString());
        AppDriver.tap(root(info), R.id.save_btn);

        AppDriver.waitFor(info::isFinishing, 8000);
        assertEquals(info.getString(R.string.save_success_text), ShadowToast.getTextOfLatestToast());
        JsonObject user = AppDriver.backend().account("13800000703");
        assertEquals("小张", user.get("nikeName").getAsString());
        assertEquals(2, user.get("sex").getAsInt());
        assertEquals("1990-05-20", user.get("birthdate").getAsString());
        // After the save, the person tab must come to show the new nickname.
        AppDriver.waitFor(() -> AppDriver.screenText(home).contains("小张"), 8000);
    }

    @Test
    public void changingOnlyTheNicknameKeepsTheSavedSexAndBirthday() throws Exception {
        Activity setting = openSetting(AppDriver.personTab(SEEDED));
        AppDriver.tap(root(setting), R.id.user_info_rl);
        Activity info = AppDriver.follow(setting);
        // The form opens with the saved sex and birthday. Saving after changing only the nickname
        // must leave sex 1 and 1990-01-01 stored.
        assertEquals(info.getString(R.string.male_text), ((TextView) info.findViewById(R.id.sex_tv)).getText().toString());
        assertEquals("1990-01-01", ((TextView) info.findViewById(R.id.birthday_tv)).getText().toString());
        AppDriver.tap(root(info), R.id.nickname_rl);
        confirmInput("张先生");
        AppDriver.tap(root(info), R.id.save_btn);

        AppDriver.waitFor(info::isFinishing, 8000);
        JsonObject user = AppDriver.backend().account(SEEDED);
        assertEquals("张先生", user.get("nikeName").getAsString());
        assertEquals(1, user.get("sex").getAsInt());
        assertEquals("1990-01-01", user.get("birthdate").getAsString());
    }

    @Test
    public void nicknameEditedOnThePersonTabIsSavedAndShown() throws Exception {
        Activity home = AppDriver.personTab("13800000704");
        // The nickname is edited directly from the person tab, without going through settings; the
        // backend must store it and the tab must show it.
        AppDriver.tap(root(home), R.id.name_ll);
        confirmInput("老王");

        AppDriver.waitFor(() -> AppDriver.screenText(home).contains("老王"), 8000);
        assertEquals("老王", AppDriver.backend().account("13800000704").get("nikeName").getAsString());
    }

    @Test
    public void avatarPickedOnThePersonTabIsUploadedAndSaved() throws Exception {
        Activity home = AppDriver.personTab("13800000705");
        AppDriver.tap(root(home), R.id.head_iv);
        // The avatar tap must ask the picture selector for one picture with request code 188. The
        // test then answers that request itself through the recorded fragment.
        assertEquals(188, PictureSelector.lastRequestCode);
        assertEquals(1, PictureSelector.lastSelection.maxSelectNum);
        File photo = File.createTempFile("head", ".jpg");
        // A four-byte temporary file is enough. The upload must store a path under upload/ that
        // ends with the file's name.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 7});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        PictureSelector.lastSelection.fragment.onActivityResult(188, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));

        AppDriver.waitFor(() -> AppDriver.backend().account("13800000705").get("headPicUrl").getAsString().startsWith("upload/"), 8000);
        assertTrue(AppDriver.backend().account("13800000705").get("headPicUrl").getAsString().endsWith(photo.getName()));
    }

    @Test
    public void pushSwitchInSettingsUnbindsAndBindsThePushId() throws Exception {
        Activity home = AppDriver.personTab("13800000706");
        // Logging in must already have stored a push registration id, and the switch must start
        // on.
        assertNotNull(AppDriver.backend().account("13800000706").get("registerId"));
        Activity setting = openSetting(home);
        SwitchCompat push = setting.findViewById(R.id.push_switch);
        assertTrue(push.isChecked());

        // Turning the switch off must clear the id at the backend and stop push. The test waits on
        // SettingInfo, since the switch's effect comes after a request.
        AppDriver.tap(root(setting), R.id.push_switch);
        AppDriver.waitFor(() -> !SettingInfo.supportPush("13800000706"), 8000);
        assertFalse(push.isChecked());
        assertNull(AppDriver.backend().account("13800000706").get("registerId"));
        assertTrue(JPushInterface.isPushStopped(setting));

        // Turning the switch back on must resume push and store the current registration id again.
        AppDriver.tap(root(setting), R.id.push_switch);
        AppDriver.waitFor(() -> SettingInfo.supportPush("13800000706"), 8000);
        assertTrue(push.isChecked());
        assertFalse(JPushInterface.isPushStopped(setting));
        assertEquals(JPushInterface.getRegistrationID(setting), AppDriver.backend().account("13800000706").get("registerId").getAsString());
    }

    private static View root(Activity activity) {
        // The decor view, so a tap can reach any view in the window.
        return activity.getWindow().getDecorView();
    }

    /** Phone typed, code asked for and the issued code typed, password typed twice (register and reset screens). */
    private static void fillCodeForm(Activity screen, String phone, String password, String again) throws Exception {
        ((EditText) screen.findViewById(R.id.phone_edit)).setText(phone);
        // sendCode asks for a code for this phone and returns the code the backend issued. The
        // code goes into the first child of the code view.
        String sent = AppDriver.sendCode(screen, phone);
        ViewGroup code = screen.findViewById(R.id.auth_code_edit);
        ((EditText) code.getChildAt(0)).setText(sent);
        ((EditText) screen.findViewById(R.id.passwd_edit)).setText(password);
        ((EditText) screen.findViewById(R.id.re_passwd_edit)).setText(again);
        // Idling lets the screen react to the typed text before any button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the input dialog that is showing and confirms it. */
    private static void confirmInput(String text) {
        // Uses the latest dialog, so this must be called right after the tap that opened the input
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(text);
        dialog.findViewById(R.id.ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The person tab's settings entry, once settings show the user's nickname. */
    private static Activity openSetting(Activity home) throws Exception {
        AppDriver.tap(root(home), R.id.setting_rl);
        Activity setting = AppDriver.follow(home);
        assertEquals(SettingActivity.class, setting.getClass());
        // Settings load the nickname after opening; waiting for a non-empty field keeps callers
        // from tapping before the screen has loaded.
        AppDriver.waitFor(() -> ((TextView) setting.findViewById(R.id.nickname_tv)).length() > 0, 8000);
        return setting;
    }
}
