/*
 * Drives a sign-in screen that takes a phone number and a verification code. onCreate attaches the
 * presenter. initView then binds the views, installs listeners that move focus between the two
 * fields and recolor their underline views, and loadSavedAccount fills in the phone from the
 * cached user. Both the login button and a completed six-character code run checkInput and then
 * login. login may first ask for a permission when no device id is known, and it decides whether
 * to pass a push registration id. The presenter replies through the LoginView callbacks:
 * showLoading starts the code countdown, and showLoginResult stores the user and closes the
 * screen.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.callback.LoginView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerHomeComponent;
import cn.com.solmevo.zzc.entity.SettingInfo;
import cn.com.solmevo.zzc.entity.User;
import cn.com.solmevo.zzc.event.AccountEvent;
import cn.com.solmevo.zzc.network.response.LoginResp;
import cn.com.solmevo.zzc.network.response.entity.UserInfo;
import cn.com.solmevo.zzc.presenter.UserInfoPresenter;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.util.AuthCodeCountDownTimer;
import cn.com.solmevo.zzc.util.PermissionCallback;
import cn.com.solmevo.zzc.util.PermissionUtil;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.jpush.android.api.JPushInterface;

import java.util.Date;

public class LoginActivity extends BaseActivity<UserInfoPresenter>  implements LoginView {

    private static final String TAG = LoginActivity.class.getSimpleName();

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.account_edit)
    CustomEditText accountEdit;
    @BindView(R.id.auth_code_btn)
    TextView authCodeBtn;
    @BindView(R.id.auth_code_edit)
    CustomEditText authCodeEdit;
    @BindView(R.id.forget_passwd)
    TextView forgetPasswd;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.phone_bv)
    View phoneBv;
    @BindView(R.id.auth_code_bv)
    View authCodeBv;

    /**
     * Built in initView with a 60000 ms total and 1000 ms ticks, which gives 60 ticks on
     * authCodeBtn. It is started only from showLoading.
     */
    private AuthCodeCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this activity as view and context only when a presenter exists. onDestroy
        // detaches both with the same guard.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initView();//初始化View
        loadSavedAccount();//加载保存过的账户信息
    }

    /**
     * 初始化View界面.
     */
    private void initView() {
        // The layout must be set before ButterKnife.bind, because the binding searches the
        // window's decor view for every field.
        setContentView(R.layout.activity_login);
        ButterKnife.setDebug(ZZCApplication.getInstance().isDebugMode());
        ButterKnife.bind(this);
        topBar.setTitle(R.string.login_text);
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        topBar.hideRight();
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        // The timer is created here but not started. Starting it is left to the presenter's
        // showLoading callback.
        countDownTimer = new AuthCodeCountDownTimer(60000, 1000, authCodeBtn);

        ViewUtils.setClickListener(loginBtn, this);
        ViewUtils.setClickListener(registerTv, this);
        ViewUtils.setClickListener(forgetPasswd, this);
        ViewUtils.setClickListener(authCodeBtn, this);

        // The starting colors match a focused phone field: gold phone underline, grey code
        // underline and grey code button. These are the same colors the account focus listener
        // applies.
        accountEdit.requestFocus();
        phoneBv.setBackgroundResource(R.color.textColorGold07);
        authCodeBv.setBackgroundResource(R.color.textColorGreyC1);
        authCodeBtn.setBackgroundResource(R.drawable.bg_grey_r2);

        accountEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An IME send action or a hardware Enter moves focus to the code field and
                // consumes the event. Any other action returns false so default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    authCodeEdit.requestFocus();
                    return true;
                }
                return false;
            }
        });

        accountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    phoneBv.setBackgroundResource(R.color.textColorGold07);
                    authCodeBv.setBackgroundResource(R.color.textColorGreyC1);
                    authCodeBtn.setBackgroundResource(R.drawable.bg_grey_r2);
                }
            }
        });
        accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = accountEdit.getText().toString().trim();
                // Once the trimmed phone has 11 or more characters, for example after the eleventh
                // digit is typed, focus jumps to the code field. The watcher is installed before
                // loadSavedAccount runs, so a saved 11-digit account also moves focus.
                if (phone.length() >= 11) {
                    authCodeEdit.requestFocus();
                }
            }
        });
        authCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String authCode = authCodeEdit.getText().toString().trim();
                // At six trimmed characters the keyboard is hidden. checkInput returns true on
                // error, so the negation means login(true) runs only when both fields pass, with
                // no button press needed.
                if (authCode.length() >= 6) {
                    ViewUtils.hideSoftInput(context, authCodeEdit);
                    if (!checkInput(accountEdit.getText().toString(), authCodeEdit.getText().toString())) {
                        login(true);
                    }
                }
            }
        });
        authCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    phoneBv.setBackgroundResource(R.color.textColorGreyC1);
                    authCodeBv.setBackgroundResource(R.color.textColorGold07);
                    authCodeBtn.setBackgroundResource(R.drawable.bg_gold_r9);
                }
            }
        });

        // Keeps the soft keyboard visible while this window is shown. onStop hides it again.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onStop() {
        ViewUtils.hideSoftInput(this, rootView);
        super.onStop();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * 加载保存过的账户信息.
     */
    private void loadSavedAccount() {
        // A null cached user means there is nothing to fill in and the field stays empty.
        // Otherwise the cursor is put after the account text.
        User user = ZZCApplication.getInstance().getUser();
        if (user != null) {
            accountEdit.setText(user.getAccount());
            moveCursorToEnd(accountEdit);
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds a home component over the app component and injects this activity through it.
        DaggerHomeComponent.builder().initialize(appComponent).build().injectLoginActivity(this);

    }

    @Override
    protected void onDestroy() {
        // Clears the view and context set in onCreate before the base class tears down.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    /**
     * 登录.
     *
     * @param checkPermission 是否验证权限.
     */
    private void login(boolean checkPermission) {
        // Without a network only a toast is shown and no request is made.
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.showToast(R.string.network_disconnect_text);
        } else {
            String account = accountEdit.getText().toString();
            String deviceId = ZZCApplication.getInstance().getDeviceId();

            // On the first pass, a null or empty device id triggers a permission request with a
            // rationale string. A grant re-enters with checkPermission false, so the second pass
            // sends the request even if the id is still empty and cannot loop. A denial does
            // nothing.
            if (checkPermission && (deviceId == null || deviceId.equals(""))) {
                PermissionUtil.requestPermission(this, new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean result) {
                        if (result) {
                            login(false);
                        }
                    }
                }, R.string.open_phone_text);
            } else {
                // supportPush decides the branch. True passes the push registration id and resumes
                // push; false passes null and stops push. In both cases push is switched right
                // after the request is issued, not after its result.
                if (SettingInfo.supportPush(account)) {
                    String regId = JPushInterface.getRegistrationID(this);
                    presenter.login(account, authCodeEdit.getText().toString(), regId, deviceId);
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    presenter.login(account, authCodeEdit.getText().toString(), null, deviceId);
                    JPushInterface.stopPush(getApplicationContext());
                }
            }
        }
    }

    /**
     * 保存相关用户信息.
     *
     * @param userInfo 用户信息对象.
     */
    private void saveUser(LoginResp userInfo) {
        // Requires data and userInfo in the response. It reuses the cached User or creates one,
        // fixes login type 2 and status 1, stamps the current time, saves the record, then
        // replaces the application's user.
        UserInfo user = userInfo.getData().getUserInfo();
        User cacheUser = ZZCApplication.getInstance().getUser();
        if (cacheUser == null) {
            cacheUser = new User();
        }
        cacheUser.setAccount(user.getUserName());
        cacheUser.setLoginType(2);
        cacheUser.setStatus(1);
        cacheUser.setCreateTime(new Date());
        cacheUser.setNickName(user.getNikeName());
        cacheUser.setUserId(user.getUserId());
        cacheUser.setName(user.getRealName());
        cacheUser.setAvatarPath(user.getHeadPicUrl());
        cacheUser.setToken(userInfo.getData().getToken());
        cacheUser.save();
        ZZCApplication.getInstance().setUser(cacheUser);
    }

    /**
     * 将光标移到最后.
     *
     * @param customEditText 对象.
     */
    private void moveCursorToEnd(CustomEditText customEditText) {
        CharSequence text = customEditText.getText();
        // The cursor moves only when the text is Spannable; otherwise the selection is left as it
        // is.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    @Override
    public void onClickEffective(View view) {
        switch (view.getId()) {
            // left_ll is handled as the back control and simply closes the screen.
            case R.id.left_ll:
                finish();
                break;
            case R.id.register_tv: //注册
                PageNavigator.startRegister(this);
                break;
            case R.id.auth_code_btn: //获取验证码
                sendAuthCode();
                break;
            case R.id.forget_passwd: //忘记密码
                // Passes the typed account, possibly empty, to the reset-password page.
                String account = accountEdit.getText().toString();
                PageNavigator.startPassword(context, R.string.reset_passwd_text, account);
                break;
            case R.id.login_btn: //登录
                // The same validation as the code watcher, so a manual login and an automatic one
                // follow one path.
                if (!checkInput(accountEdit.getText().toString(), authCodeEdit.getText().toString())) {
                    login(true);
                }
                break;
        }
    }

    /**
     * 检测输入，并提示输入错误信息.
     *
     * @param account  帐号.
     * @param authCode 验证码.
     * @return true - 验证失败，false - 验证通过.
     */
    private boolean checkInput(String account, String authCode) {
        // Returns true when input is invalid, and the first failing check wins. An empty account
        // shows a toast and refocuses the phone field. A code such as " 12345 " trims to 5
        // characters and fails. The account itself is only checked for being non-empty here.
        boolean isError = true;

        if (TextUtils.isEmpty(account)) {
            ToastUtil.showToast(R.string.login_phone_null_text);
            accountEdit.requestFocus();
        } else if (authCode.trim().length() < 6) {
            ToastUtil.showToast(R.string.auth_code_err2_text);
        } else {
            isError = false;
        }

        return isError;
    }

    /**
     * 发送验证码.
     */
    private void sendAuthCode() {
        // An empty account and a number rejected by isValidPhone each show their own toast. A
        // valid number is handed to presenter.logout, and the countdown waits for showLoading.
        String account = accountEdit.getText().toString();

        if (TextUtils.isEmpty(account)) {
            ToastUtil.showToast(R.string.account_null_text);
        } else if (!ViewUtils.isValidPhone(account)) {
            ToastUtil.showToast(R.string.account_err_text);
        } else {
            presenter.logout(accountEdit.getText().toString());
        }
    }

    @Override
    public void showLoginResult(LoginResp loginResp) {
        // Stores the user, opens the instructions page when newUserFlag is 1, and then always
        // finishes this screen.
        saveUser(loginResp);
        if (loginResp != null && loginResp.getData() != null && loginResp.getData().getUserInfo() != null) {
            UserInfo userInfo = loginResp.getData().getUserInfo();
            if (userInfo.getNewUserFlag() == 1) {
                PageNavigator.startInstructions(this);
            }
        }
        finish();
    }

    @Override
    public void showLoginCallback(AccountEvent accountEvent) {
        // Fills in the account carried by the event and puts the cursor at its end.
        accountEdit.setText(accountEvent.getAccount());
        moveCursorToEnd(accountEdit);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        finish();
    }

    @Override
    public void showLoading() {
        // The countdown runs only from this callback, so the code button stays idle until the
        // presenter reports loading.
        countDownTimer.start();
    }
}
