/*
 * Registration screen that checks phone, verification code and a six-character password locally,
 * then passes them to the presenter to send a code or register. The presenter is attached in
 * onCreate and detached in onDestroy. The view callbacks are repurposed: showLoading broadcasts
 * the new account, stores it and closes the screen; showError starts the sixty-second countdown on
 * the code button; hideLoading re-ticks the agreement box. The agreement checkbox alone decides
 * whether the register button is enabled.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.callback.PaymentStatusView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerHomeComponent;
import cn.com.solmevo.zzc.entity.User;
import cn.com.solmevo.zzc.event.AccountEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.presenter.RegisterPresenter;
import cn.com.solmevo.zzc.ui.view.AutoFitTextView;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.util.AuthCodeCountDownTimer;
import cn.com.solmevo.zzc.util.EncryptUtil;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.jyn.vcview.VerificationCodeView;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements PaymentStatusView{

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.register_btn)
    Button registerBtn;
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
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.agree_check)
    CheckBox  agreeCheck;
    @BindView(R.id.protocol_view)
    AutoFitTextView protocolView;
    @BindView(R.id.protocol_l)
    LinearLayout protocolL;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * Created in onCreate and started only from showError, so the code button counts down only
     * when that callback fires, not on the tap itself.
     */
    private AuthCodeCountDownTimer countDownTimer;
    /**
     * Filled only when the code view reports a finished entry, so submitRegistration rejects
     * registration until then; it keeps the last completed value.
     */
    private String authCode = "";

    @Override
    protected void onCreate(Bundle service) {
        super.onCreate(service);
        setContentView(R.layout.activity_register);

        ButterKnife.bind(this);

        // The presenter is injected through injectComponent; this guard skips the wiring if
        // injection left it null.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }

        topBar.setTitle(R.string.register_text);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        // Left-aligns the title while keeping it vertically centred in the bar.
        topBar.getTitleTv().setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);

        // 60 * 1000 = 60000 ms total with 1000 ms ticks gives sixty one-second steps shown on
        // authCodeBtn.
        countDownTimer = new AuthCodeCountDownTimer(60 * 1000, 1000, authCodeBtn);

        // The register button's enabled state follows the checkbox exactly: checked enables it,
        // unchecked disables it.
        agreeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (checked){
                    registerBtn.setEnabled(true);
                }else {
                    registerBtn.setEnabled(false);
                }
            }
        });


        // All these clicks go to onClickEffective; the bar's back icon was registered with this in
        // setLeftIcon, which is why left_ll appears there too.
        ViewUtils.bindClick(authCodeBtn, this);
        ViewUtils.bindClick(registerBtn, this);
        ViewUtils.bindClick(loginTv, this);
        ViewUtils.bindClick(protocolView, this);
        // Only a completed entry updates authCode; partial input never reaches it.
        authCodeEdit.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                authCode = content;

            }
        });

        //始终显示软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onStop() {
        // The window forces the keyboard to stay visible, so it is hidden explicitly before the
        // screen stops.
        ViewUtils.hideKeyboard(this, rootView);
        super.onStop();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void showLoading() {
        // Subscribers receive the phone and password as typed, before anything is saved.
        EventBusManager.getInstance().post(new AccountEvent(phoneEdit.getText().toString(), passwdEdit.getText().toString()));

        //存储账号和密码
        User user = ZZCApplication.getInstance().getUser();
        // With no current user a new one is created; the stored password is the encrypted form,
        // unlike the plain text in the event above.
        if (user == null) user = new User();
        user.setAccount(phoneEdit.getText().toString());
        user.setPassword(EncryptUtil.encrypt(passwdEdit.getText().toString()));
        user.save();

        // Closes the screen only after the account has been saved.
        finish();
    }

    @Override
    public void showError() {
        countDownTimer.start();
    }

    @Override
    public void onClickEffective(View v){
        switch (v.getId()){
            case R.id.auth_code_btn:
                requestAuthCode();
                break;
            // Opens the registration agreement page at the base URL plus registerCertGuide.html,
            // titled with reg_pro2_text.
            case R.id.protocol_view:
                //注册协议
                PageNavigator.startWeb(context, getString(R.string.reg_pro2_text), UrlConfig.baseUrl + "registerCertGuide.html");
                break;
            case R.id.login_tv:
            // The navigation bar's back icon shares the login link's behaviour and just closes the
            // screen.
            case R.id.left_ll:
                finish();
                break;
            case R.id.register_btn:
                submitRegistration();
                break;
        }
    }

    /**
     * Rejects an empty phone, then an invalid one, with a toast each; only a valid number reaches
     * sendRegisterCode.
     */
    private void requestAuthCode(){
        String phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)){
            ToastUtil.showToast(R.string.account_null_text);
            return;
        }else if (!ViewUtils.isPhoneValid(phone)){
            ToastUtil.showToast(R.string.account_err_text);
            return;
        }
        presenter.sendRegisterCode(phoneEdit.getText().toString());
    }

    /**
     * Checks run in a fixed order and stop at the first failure: phone empty, phone invalid, code
     * empty, code too short, password empty, password length, confirmation empty, mismatch. Field
     * errors move focus to that field; code errors do not. The password goes to the presenter
     * encrypted, the code as entered.
     */
    private void submitRegistration(){
        String mobile = phoneEdit.getText().toString();
        String password = passwdEdit.getText().toString();
        String re_password = rePasswdEdit.getText().toString();

        if (TextUtils.isEmpty(mobile)){
            ToastUtil.showToast(R.string.account_null_text);
            phoneEdit.requestFocus();
            return;
        }else if (!ViewUtils.isPhoneValid(mobile)){
            ToastUtil.showToast(R.string.account_err_text);
            phoneEdit.requestFocus();
            return;
        }else if (TextUtils.isEmpty(authCode)){
            ToastUtil.showToast(R.string.auth_code_null_text);
            return;
        }else if (authCode.trim().length()<6){
            ToastUtil.showToast(R.string.auth_code_err2_text);
            return;
        }else if (TextUtils.isEmpty(password)){
            ToastUtil.showToast(R.string.passwd_null_text);
            passwdEdit.requestFocus();
            return;
        }else if (password.length() != 6){
            ToastUtil.showToast(R.string.passwd_not_6_text);
            passwdEdit.requestFocus();
            return;
        }else if (TextUtils.isEmpty(re_password)){
            ToastUtil.showToast(R.string.passwd_null_text);
            rePasswdEdit.requestFocus();
            return;
        }else if (!password.equals(re_password)){
            ToastUtil.showToast(R.string.passwd_err_text);
            rePasswdEdit.requestFocus();
            return;
        }
        presenter.register(phoneEdit.getText().toString(), EncryptUtil.encrypt(passwdEdit.getText().toString()), authCode);
    }


    @Override
    public void hideLoading() {
        // Ticking the box also fires the listener above, which re-enables the register button.
        agreeCheck.setChecked(true);
    }

    @Override
    protected void injectComponent(AppComponent component) {
        // Builds the home component on top of the app component and injects this activity's
        // presenter.
        DaggerHomeComponent
                .builder()
                .initialize(component)
                .build()
                .injectRegisterActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches view and context so the presenter keeps no reference to the destroyed activity.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }
}
