/*
 * Lets the user enter a PIN twice, checks both entries, and sends the encrypted PIN for the
 * current user through the injected FeedbackPresenter. The presenter is attached in onCreate
 * before the views are built and detached in onDestroy. initViews reads the launch type from the
 * intent extras and wires focus and keyboard handling between the two fields. The setting button
 * runs submitPin, and the showLoading callback then posts the launch type on the event bus and
 * shows a popup whose dismissal closes the screen.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.callback.LoadingView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerShortRentComponent;
import cn.com.solmevo.zzc.event.IntValue;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.presenter.FeedbackPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.dialog.TipPopupWindow;
import cn.com.solmevo.zzc.util.EncryptUtil;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

/**
 * 短租设置、确认PIN码Activity
 */
public class SRPinCodeActivity extends BaseActivity<FeedbackPresenter> implements LoadingView {
    private static final String TAG = SRPinCodeActivity.class.getSimpleName();

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.setting_btn)
    Button settingBtn;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.pin_code_edit)
    CustomEditText pinCodeEdit;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    @BindView(R.id.re_pin_code_edit)
    CustomEditText rePinCodeEdit;

    private TipPopupWindow tipPopup;
    /**
     * Launch type read from the intent extra "type"; initViews compares it with a layout id and
     * showLoading posts it on the event bus.
     */
    private int pinType;

    /**
     * Trimmed contents of the two fields, captured at the start of each submitPin call.
     */
    private String pinCode;
    private String rePinCode;

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the short-rent Dagger component on top of the application component and injects
        // this activity, which supplies the presenter used below.
        DaggerShortRentComponent.builder()
                .initialize(appComponent)
                .build()
                .injectPinCodeActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this activity as view and context before initViews runs, so its
        // callbacks can reach the screen as soon as it is built.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Clearing both references before the base teardown keeps the presenter from calling back
        // into a destroyed activity.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    private void initViews() {
        setContentView(R.layout.sr_activity_pin);
        // Binding must follow setContentView, since the bound fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Requires the launching intent to carry extras; if getExtras() returns null, this line
        // throws.
        this.pinType = getIntent().getExtras().getInt("type");
        // A layout resource id serves here only as a marker value for the launch type. When it
        // matches, a true flag keyed by the current user id is stored in the evcat_data
        // preferences, and commit writes it synchronously.
        if (pinType == R.layout.activity_login) {
            SharedPreferences sharedPreferences = getSharedPreferences("evcat_data", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(ZZCApplication.getInstance().getUserId(), true);
            editor.commit();
        }

        topBar.getTitleTv().setGravity(0x13);// CENTER_VERTICAL | LEFT
        topBar.setTitle(R.string.pin_setting_text);
        topBar.hideRight();
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        ViewUtils.setClickEffective(settingBtn, this);
        ViewUtils.setClickEffective(cancelTv, this);
        // Asks for the soft keyboard to be shown when the window gains focus, so the user can type
        // the PIN at once.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        pinCodeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // keyEvent is null for IME actions, so this test covers both the keyboard's send
                // action and a hardware Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    rePinCodeEdit.requestFocus();
                    return true;
                }
                return false;
            }
        });
        rePinCodeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The confirm field is the last input, so its send action hides the keyboard
                    // instead of moving focus.
                    ViewUtils.hideKeyboard(context, rePinCodeEdit);
                    return true;
                }
                return false;
            }
        });

        pinCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Moves on once four or more non-blank characters are present; for example, typing
                // 1234 moves focus to the confirm field, while 123 keeps it here.
                if (pinCodeEdit.getText().toString().trim().length() >= 4) {
                    rePinCodeEdit.requestFocus();
                }
            }
        });
        rePinCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Four characters in the confirm field end input and dismiss the keyboard,
                // mirroring the first field's advance.
                if (rePinCodeEdit.getText().toString().trim().length() >= 4) {
                    ViewUtils.hideKeyboard(context, rePinCodeEdit);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        // Hides the keyboard when the screen leaves the foreground so it does not stay open over
        // the next screen.
        ViewUtils.hideKeyboard(this, rootView);
        super.onStop();
    }

    @Override
    public void onClickEffective(View v) {
        // The back arrow and the cancel text both just close the screen; only the setting button
        // submits.
        switch (v.getId()) {
            case R.id.left_ll:
                finish();
                break;
            case R.id.setting_btn:
                submitPin();
                break;
            case R.id.cancel_tv:
                finish();
                break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Validates in a fixed order and stops at the first failure with its own toast: empty PIN, PIN
     * shorter than four, empty confirmation, confirmation shorter than four, then mismatch. For
     * example, 1234 and 1235 pass every length check and fail only the equality test, which shows
     * pin_err5_text.
     */
    private void submitPin() {
        pinCode = pinCodeEdit.getText().toString().trim();
        rePinCode = rePinCodeEdit.getText().toString().trim();
        if (pinCode == null || pinCode.equals("")) {
            ToastUtil.showToast(R.string.pin_err_text);
            return;
        }

        if (pinCode.length() < 4) {
            ToastUtil.showToast(R.string.pin_err2_text);
            return;
        }

        if (rePinCode == null || rePinCode.equals("")) {
            ToastUtil.showToast(R.string.pin_err3_text);
            return;
        }

        if (rePinCode.length() < 4) {
            ToastUtil.showToast(R.string.pin_err4_text);
            return;
        }

        if (!pinCode.equals(rePinCode)) {
            ToastUtil.showToast(R.string.pin_err5_text);
            return;
        }

        String userId = ZZCApplication.getInstance().getUserId();
        // Only the encrypted form of the PIN leaves this screen, sent together with the current
        // user id.
        presenter.submitFeedback(userId, EncryptUtil.encrypt(pinCode));
    }

    @Override
    public void showLoading() {
        // Posts the launch type first, so listeners learn which flow finished before the popup
        // appears.
        EventBusManager.getInstance().post(new IntValue(pinType));
        // The popup is created once and reused; its dismiss listener closes the activity.
        if (tipPopup == null) {
            tipPopup = new TipPopupWindow(this, new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    finish();
                }
            });
        }
        tipPopup.toggleWithTitle(rootView, R.string.action_success_text);
    }
}
