/*
 * Edits one section of an authentication form: two photos stored under dev_a and dev_b, a file
 * number and an expiry date, starting from the AuthForm and AuthDetail passed in as intent extras.
 * While the screen is visible, a timer task run through the presenter re-checks the photos and
 * date and enables or disables the submit button on the UI thread. Back, from the bar icon or the
 * back key, copies the typed values into the form, posts it on the event bus and closes. Submit
 * validates everything and hands the form to PageNavigator.startAuthHandle.
 */
package cn.com.solmevo.zzc.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.callback.AuthFormSubmitView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.AuthForm;
import cn.com.solmevo.zzc.network.request.ImageForm;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.presenter.AuthPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.image.AuthImageView;
import cn.com.solmevo.zzc.util.LogUtil;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.TimerTask;

public class AuthDevActivity extends BaseActivity<AuthPresenter> implements AuthFormSubmitView, OnDateSetListener {

    private final static String TAG = AuthDevActivity.class.getSimpleName();

    private Unbinder unbinder;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.driver_a_iv)
    AuthImageView driverAIv;
    @BindView(R.id.driver_b_iv)
    AuthImageView driverBIv;
    @BindView(R.id.dev_date_rl)
    RelativeLayout devDateRl;
    @BindView(R.id.e_dev_date_tv)
    TextView eDevDateTv;
    @BindView(R.id.dev_no_edit)
    CustomEditText devNoEdit;
    @BindView(R.id.content_sv)
    ScrollView contentSv;

    /**
     * These codes let onActivityResult tell which of the two image views started the picker, since
     * setup hands each view its own code.
     */
    private final int requestCodeDriverA = 10002;
    private final int requestCodeDriverB = 10003;

    private AuthForm authForm;
    private AuthDetail authDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_dev);
        unbinder = ButterKnife.bind(this);
        // The presenter gets this activity as context and view here; onDestroy clears both again.
        if (presenter != null) {
            presenter.setContext(this);
            presenter.setView(this);
        }
        initViews();
    }

    private void initViews() {
        // The caller must pass authForm and authDetail as Serializable extras; the form's upload
        // map is read a few lines below.
        authForm = (AuthForm) getIntent().getExtras().getSerializable("authForm");
        authDetail = (AuthDetail) getIntent().getExtras().getSerializable("authDetail");
        topBar.setTitle(R.string.ide_status2_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        ViewUtils.setClickListener(submitBtn, this);
        devDateRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.showDatePicker(AuthDevActivity.this, AuthDevActivity.this, AuthDevActivity.this);
            }
        });

        driverAIv.setup(this, requestCodeDriverA, true);
        driverBIv.setup(this, requestCodeDriverB, true);
        // Images chosen on an earlier visit are restored from the upload map; the keys dev_a and
        // dev_b must match those written in onActivityResult.
        ImageForm form = authForm.getUploadFileMap().get("dev_a");
        if (form != null) {
            driverAIv.setImageForm(form);
        }
        ImageForm form2 = authForm.getUploadFileMap().get("dev_b");
        if (form2 != null) {
            driverBIv.setImageForm(form2);
        }
        // Stored text is copied in only when it is non-empty, so an empty value leaves whatever
        // the view shows from the layout.
        if (authForm.getDriveCardFileNo() != null && !authForm.getDriveCardFileNo().equals("")) {
            devNoEdit.setText(authForm.getDriveCardFileNo());
        }
        if (authForm.getDriveCardLostEffectDate() != null && !authForm.getDriveCardLostEffectDate().equals("")) {
            eDevDateTv.setText(authForm.getDriveCardLostEffectDate());
        }
        devNoEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A Send action or a hardware Enter key closes the keyboard and scrolls to the
                // bottom. The event is consumed, so the editor does not handle it further.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    ViewUtils.hideSoftInput(context, devNoEdit);
                    contentSv.fullScroll(ScrollView.FOCUS_DOWN);
                    return true;
                } else {

                    return false;

                }
            }
        });
        // The button starts disabled; the first timer run decides whether it may be enabled.
        submitBtn.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scheduleSubmitCheck();
    }

    private void scheduleSubmitCheck() {
        // The task body only posts to submitBtn, so updateSubmitButton touches views on the UI
        // thread whichever thread the presenter's timer uses; 1000L is the presenter's timing
        // argument.
        presenter.startTimerTask(new TimerTask() {
            @Override
            public void run() {
                submitBtn.post(new Runnable() {
                    @Override
                    public void run() {
                        updateSubmitButton();
                    }
                });
            }
        }, 1000L);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This pairs with the restart in onResume, so no check runs while the screen is hidden.
        presenter.stopTimerTask();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View view) {
        switch (view.getId()) {
            case R.id.left_ll:
                this.saveAndFinish();
                break;
            case R.id.submit_btn:
                submit();
                break;
        }
    }

    private void saveAndFinish() {
        // Unvalidated values are saved too, so the form keeps partial input when the user leaves;
        // the form, with its photo map, is posted before the screen finishes.
        String devNo = devNoEdit.getText().toString();
        String devDate = eDevDateTv.getText().toString();
        authForm.setDriveCardLostEffectDate(devDate);
        authForm.setDriveCardFileNo(devNo);
        EventBusManager.getInstance().post(authForm);
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // The back key is consumed after saving, matching the bar's left icon; every other key
        // falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveAndFinish();
            flag = true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    private void submit() {
        // Checks run in a fixed order and stop at the first failure with a single toast: both
        // photos, then the number, then the network, then the date.
        if (driverAIv.getImageForm() == null || driverAIv.getImageForm().getPath() == null || driverAIv.getImageForm().getPath().equals("")
                || driverBIv.getImageForm() == null || driverBIv.getImageForm().getPath() == null || driverBIv.getImageForm().getPath().equals("")) {
            ToastUtil.show(R.string.auth_img_null_text);
            return;
        }
        String devNo = devNoEdit.getText().toString();
        if (devNo.equals("") || devNo.equals(getString(R.string.sampleText))) {
            ToastUtil.show(R.string.dev_no_hide_text);
            return;
        } else if (devNo.length() < 12) {
            ToastUtil.show(R.string.dev_no_err_text);
            return;
        }
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        String devDate = eDevDateTv.getText().toString();
        if (devDate.equals("") || devDate.equals(getString(R.string.sampleText))) {
            ToastUtil.show(R.string.sel_driver_date_null_text);
            return;
        } else {
            // Today is turned into text by the same formatDate used for picked dates, so both
            // sides parse at one precision; after is strict, so a date equal to today's formatted
            // value is refused.
            String nowDate = ViewUtils.formatDate(System.currentTimeMillis());
            if (!ViewUtils.parseDate(devDate).after(ViewUtils.parseDate(nowDate))) {
                ToastUtil.show(R.string.sel_date_err_text);
                return;
            }
            authForm.setDriveCardLostEffectDate(devDate);
            authForm.setDriveCardFileNo(devNo);
            // The timer is stopped before leaving so no posted check runs during navigation;
            // onResume restarts it if the user comes back.
            presenter.stopTimerTask();
            PageNavigator.startAuthHandle(context, authForm, authDetail);
        }
    }

    /**
     * Mirrors only the photo and date parts of submit; the number and the network are checked when
     * the button is pressed. Any exception leaves the button state as it was.
     */
    private void updateSubmitButton() {
        try {
            boolean isCheckOK = true;
            String devDate = eDevDateTv.getText().toString();
            if (devDate.equals("") || devDate.equals(getString(R.string.sampleText))) {
                isCheckOK = false;
            }
            if (driverAIv.getImageForm() == null || driverAIv.getImageForm().getPath() == null || driverAIv.getImageForm().getPath().equals("")
                    || driverBIv.getImageForm() == null || driverBIv.getImageForm().getPath() == null || driverBIv.getImageForm().getPath().equals("")) {
                isCheckOK = false;
            }
            if (isCheckOK) {
                submitBtn.setEnabled(true);
            } else {
                submitBtn.setEnabled(false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds a person component on top of the app component and injects its bindings into this
        // activity.
        DaggerPersonComponent.builder().initialize(appComponent).build().injectAuthDevActivity(AuthDevActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing; on success only the first selected item is used.
        if (resultCode == RESULT_OK) {
            LogUtil.log(TAG, "IDE_POS_RESULT:" + requestCode);
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = selectList.get(0);
            switch (requestCode) {
                case requestCodeDriverA:
                    String path1 = media.getPath();
                    // An existing ImageForm is updated in place, otherwise a new one is put under
                    // the key; the view then gets the map's entry, so the view and the form share
                    // one object.
                    ImageForm form = authForm.getUploadFileMap().get("dev_a");
                    if (form != null) {
                        form.setPath(path1);
                    } else {
                        authForm.getUploadFileMap().put("dev_a", new ImageForm(path1, "dev_a"));
                    }
                    driverAIv.setImageForm(authForm.getUploadFileMap().get("dev_a"));
                    break;
                case requestCodeDriverB:
                    String path2 = media.getPath();
                    ImageForm form2 = authForm.getUploadFileMap().get("dev_b");
                    if (form2 != null) {
                        form2.setPath(path2);
                    } else {
                        authForm.getUploadFileMap().put("dev_b", new ImageForm(path2, "dev_b"));
                    }
                    driverBIv.setImageForm(authForm.getUploadFileMap().get("dev_b"));

                    //滚动到档案编号输入位置并弹出键盘
                    contentSv.fullScroll(ScrollView.FOCUS_DOWN);
                    devNoEdit.requestFocus();
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Presenter references are cleared first and unbind runs last, because release is called
        // through the bound fields, which unbind sets to null.
        if (presenter != null) {
            presenter.setContext(null);
            presenter.setView(null);
        }
        driverAIv.release();
        driverBIv.release();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        AuthDevActivity.this.finish();
    }

    @Override
    public void submitAuthForm(AuthForm authForm) {
        this.authForm = authForm;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long milliseconds) {
        // The picked time is formatted with the same formatDate that submit uses for today, which
        // keeps the comparison there consistent.
        String date = ViewUtils.formatDate(milliseconds);
        eDevDateTv.setText(date);
    }

}
