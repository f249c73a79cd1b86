/*
 * Lets the user set a new password for a phone number after confirming a verification code,
 * reusing the register layout with its login link hidden and protocol row invisible. The phone can
 * be prefilled from the "phone" intent extra, and authCode is filled only when the code view
 * reports a finished entry. The auth-code button asks the presenter to send a code; the submit
 * button runs a chain of checks before handing phone, encrypted password and code to the
 * presenter. The presenter answers through ProgressView: showProgress starts the resend countdown
 * and hideProgress records the new credentials and closes the screen.
 */
package cn.com.solmevo.zzc.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.callback.ProgressView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerHomeComponent;
import cn.com.solmevo.zzc.entity.User;
import cn.com.solmevo.zzc.event.AccountEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.presenter.VerifyCodePresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.ui.view.AutoFitTextView;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.util.AuthCodeCountDownTimer;
import cn.com.solmevo.zzc.util.EncryptUtil;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.jyn.vcview.VerificationCodeView;

public class PasswordActivity extends BaseActivity<VerifyCodePresenter> implements ProgressView {
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.phone_edit)
    CustomEditText phoneEdit;
    @BindView(R.id.auth_code_edit)
    VerificationCodeView authCodeEdit;
    @BindView(R.id.auth_code_btn)
    TextView authCodeBtn;
    @BindView(R.id.passwd_edit)
    CustomEditText passwdEdit;
    @BindView(R.id.re_passwd_edit)
    CustomEditText rePasswdEdit;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.protocol_l)
    LinearLayout protocolLl;
    @BindView(R.id.agree_check)
    CheckBox agreeCheck;
    @BindView(R.id.protocol_view)
    AutoFitTextView protocolView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * Empty until the code view completes; submitRegister treats the empty value as a missing
     * code.
     */
    private String authCode = "";
    private AuthCodeCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    private void initViews() {
        loginTv.setVisibility(View.GONE);
        protocolLl.setVisibility(View.INVISIBLE);
        // 60000 ms total with 1000 ms ticks, so the countdown on authCodeBtn spans 60 ticks; it is
        // started only from showProgress.
        countDownTimer = new AuthCodeCountDownTimer(60000,1000,authCodeBtn);
        ViewUtils.setOnClickListener(authCodeBtn, this);
        ViewUtils.setOnClickListener(registerBtn, this);
        Intent i = getIntent();
        topBar.setTitle(R.string.reset_passwd_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        registerBtn.setText(R.string.submit_btn_text);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        if (i != null) {
            // The phone field is prefilled only when the extra is present and non-null.
            String phoneStr = i.getExtras().getString("phone");
            if (phoneStr != null) {
                phoneEdit.setText(phoneStr);
            }
        }
        // Only a finished entry updates authCode; partial input leaves the previous value in
        // place.
        authCodeEdit.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                authCode=content;
            }
        });
        // Asks the window to show the soft keyboard whenever it gains focus; onStop hides it
        // again.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onStop() {
        // Hides the keyboard from rootView as the activity leaves the foreground, before the base
        // class stops.
        ViewUtils.hideKeyboard(this, rootView);
        super.onStop();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.left_ll:
                finish();
                break;
            case R.id.auth_code_btn:
                sendAuthCode();
                break;
            case R.id.register_btn:
                submitRegister();
                break;
        }
    }

    private void sendAuthCode() {
        String phoneStr = phoneEdit.getText().toString();
        // Same first two checks as submitRegister; only a non-empty string that
        // ViewUtils.isPhoneNumber accepts is sent, with the constant 3 passed to sendCode.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.show(R.string.account_null_text);
        } else if (!ViewUtils.isPhoneNumber(phoneStr)) {
            ToastUtil.show(R.string.account_err_text);
        } else {
            presenter.sendCode(phoneEdit.getText().toString(), 3);
        }
    }

    private void submitRegister() {
        String phoneStr = phoneEdit.getText().toString();
        String passwdStr = passwdEdit.getText().toString();
        String rePasswdStr = rePasswdEdit.getText().toString();
        // Checks run in order and stop at the first failure, showing one toast and, for text
        // fields, moving focus there. Example: with a valid phone, authCode "12345" fails the
        // length test (5 < 6) before any password rule is looked at; password "123456" with repeat
        // "123465" passes the six-character test but fails the equality test.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.show(R.string.account_null_text);
            phoneEdit.requestFocus();
        } else if (!ViewUtils.isPhoneNumber(phoneStr)) {
            ToastUtil.show(R.string.account_err_text);
            phoneEdit.requestFocus();
        } else if (TextUtils.isEmpty(authCode)) {
            ToastUtil.show(R.string.auth_code_null_text);
        } else if (authCode.trim().length() < 6) {
            ToastUtil.show(R.string.auth_code_err2_text);
        } else if (TextUtils.isEmpty(passwdStr)) {
            ToastUtil.show(R.string.passwd_null_text);
            passwdEdit.requestFocus();
        } else if (passwdStr.length() != 6) {
            ToastUtil.show(R.string.passwd_not_6_text);
            passwdEdit.requestFocus();
        } else if (TextUtils.isEmpty(rePasswdStr)) {
            ToastUtil.show(R.string.passwd_null_text);
            rePasswdEdit.requestFocus();
        } else if (!passwdStr.equals(rePasswdStr)) {
            ToastUtil.show(R.string.passwd_err_text);
            rePasswdEdit.requestFocus();
        } else  {
            // The phone is trimmed and the password encrypted with EncryptUtil before it reaches
            // the presenter; authCode goes as stored by the code view.
            presenter.submitCode(phoneEdit.getText().toString().trim(), EncryptUtil.encrypt(passwdEdit.getText().toString()), authCode);
        }
    }

    @Override
    protected void injectComponent(AppComponent ac) {
        DaggerHomeComponent.builder()
                .initialize(ac)
                .build().injectPasswordActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the view and context references the presenter received in onCreate.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        // Called by the presenter through ProgressView; here it starts the resend countdown
        // instead of showing a spinner.
        countDownTimer.start();
    }

    @Override
    public void hideProgress() {
        // Posts the phone and trimmed plain password on the event bus, then stores them on the
        // application's current User, or on a new one when none exists, with the password
        // encrypted, saves it and closes the activity.
        String passwd = passwdEdit.getText().toString().trim();
        EventBusManager.getInstance().post(new AccountEvent(phoneEdit.getText().toString(), passwd));
        User user = ZZCApplication.getInstance().getUser();
        if (user == null) {
            user = new User();
        }
        user.setAccount(phoneEdit.getText().toString());
        user.setPassword(EncryptUtil.encrypt(passwd));
        user.save();
        finish();
    }
}
