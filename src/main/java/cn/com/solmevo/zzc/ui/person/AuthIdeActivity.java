/*
 * Gathers identity card details for an authentication step: front and back photos picked through
 * AuthImageView, a name, an ID number and an expiry date from a date picker. The auth type in the
 * incoming AuthDetail chooses the labels and the next page; type 2 goes to startAuthEnt and every
 * other type to startAuthDev. Picked photos are kept as ImageForm objects in the AuthForm upload
 * map under "id_a" and "id_b", and those same objects are handed to the image views. While the
 * page is resumed, a TimerTask scheduled through the presenter posts updateSubmitButton to the UI
 * thread.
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
import cn.com.solmevo.zzc.callback.AuthFormEditView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.request.AuthForm;
import cn.com.solmevo.zzc.network.request.ImageForm;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.presenter.AuthPresenter3;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.AlignTextView;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.image.AuthImageView;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.TimerTask;

/**
 * 身份认证：身份证照片、姓名、身份证号与有效期，之后按认证类型（1 个人、2 企业）进入驾驶证或企业资料
 */
public class AuthIdeActivity extends BaseActivity<AuthPresenter3> implements AuthFormEditView, OnDateSetListener {

    private static final String TAG = AuthIdeActivity.class.getSimpleName();

    private Unbinder unbinder;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.ide_a_iv)
    AuthImageView ideAIv;
    @BindView(R.id.ide_b_iv)
    AuthImageView ideBIv;
    @BindView(R.id.name_edit)
    CustomEditText nameEdit;
    @BindView(R.id.ide_edit)
    CustomEditText ideEdit;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.e_ide_date_tv)
    TextView eIdeDateTv;
    @BindView(R.id.ide_date_rl)
    RelativeLayout ideDateRl;
    @BindView(R.id.ide_a_tv)
    TextView ideATv;
    @BindView(R.id.ide_b_tv)
    TextView ideBTv;
    @BindView(R.id.name_tv)
    AlignTextView nameTv;
    @BindView(R.id.content_sv)
    ScrollView contentSv;

    /**
     * The two image views are given these request codes, and onActivityResult matches on them. The
     * values must differ. Because they are final ints with constant values, they can serve as case
     * labels.
     */
    private final int requestCodeIdeA = 10000;
    private final int requestCodeIdeB = 10001;

    /**
     * Built in initViews with the user id and auth type and filled by submit only after
     * validation. It is replaced whole when showAuthForm delivers a form back.
     */
    private AuthForm authForm;
    /**
     * Read from the "authDetail" intent extra. If the page is started without it, initViews throws
     * before any view is set up.
     */
    private AuthDetail authDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_ide);
        // Binding must happen before initViews, which uses the bound views; the unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    private void initViews() {
        authDetail = (AuthDetail) getIntent().getExtras().getSerializable("authDetail");
        authForm = new AuthForm();
        authForm.setUserId(ZZCApplication.getInstance().getUserId());
        authForm.setAuthType(authDetail.getAuthType());
        topBar.setTitle(R.string.ide_status1_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        ViewUtils.setClickListener(submitBtn, this);
        // The activity implements OnDateSetListener, and onDateSet writes the chosen date into
        // eIdeDateTv.
        ideDateRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.showDatePicker(AuthIdeActivity.this, AuthIdeActivity.this, AuthIdeActivity.this);
            }
        });
        // Type 2 switches the photo and name labels to their alternate strings; every other type
        // uses the default set.
        if (authDetail.getAuthType() == 2) {
            // 企业认证：法人身份证
            ideATv.setText(R.string.ide_a2_text);
            ideBTv.setText(R.string.ide_b2_text);
            nameTv.setAlingText(getString(R.string.name2_text));
        } else {
            ideATv.setText(R.string.ide_a_text);
            ideBTv.setText(R.string.ide_b_text);
            nameTv.setAlingText(getString(R.string.name_text));
        }
        ideAIv.setup(this, requestCodeIdeA, true);
        ideBIv.setup(this, requestCodeIdeB, true);
        nameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the IME Send action or a hardware Enter key. The event is null when an
                // IME action fires without a key event, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    ideEdit.requestFocus();
                    return true;
                }
                return false;
            }
        });
        ideEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // After the ID number, the keyboard is hidden and the scroll view jumps to the
                    // bottom instead of moving focus onward.
                    ViewUtils.hideKeyboard(context, ideEdit);
                    contentSv.fullScroll(ScrollView.FOCUS_DOWN);
                    return true;
                }
                return false;
            }
        });
        // The button starts disabled, and only updateSubmitButton enables it.
        submitBtn.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scheduled on every resume and stopped in onStop, so the check restarts when the user
        // returns from the next step.
        scheduleSubmitCheck();
    }

    private void scheduleSubmitCheck() {
        presenter.startTimerTask(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on a timer thread, so the view update is posted to the
                // button's UI thread queue.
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
                finish();
                break;
            case R.id.submit_btn:
                submit();
                break;
        }
    }

    /**
     * Returns true when the view has no ImageForm or its path is null or empty. The checks run in
     * that order, so no null is dereferenced.
     */
    private boolean isImageEmpty(AuthImageView imageView) {
        return imageView.getImageForm() == null || imageView.getImageForm().getPath() == null
                || imageView.getImageForm().getPath().equals("");
    }

    private void submit() {
        // Checks run in a fixed order: photos, name, ID number, date, then network. Each failure
        // shows one toast and returns, leaving authForm untouched.
        if (isImageEmpty(ideAIv) || isImageEmpty(ideBIv)) {
            ToastUtil.show(R.string.auth_img_null_text);
            return;
        }
        String name = nameEdit.getText().toString().trim();
        if (name.equals("")) {
            ToastUtil.show(R.string.name_hide_text);
            nameEdit.requestFocus();
            return;
        }
        String ideNo = ideEdit.getText().toString().trim();
        if (ideNo.equals("")) {
            ToastUtil.show(R.string.ide_no_hide_text);
            ideEdit.requestFocus();
            return;
        } else if (ideNo.length() < 18) {
            ToastUtil.show(R.string.ide_no_err_text);
            ideEdit.requestFocus();
            return;
        }
        String ideDate = eIdeDateTv.getText().toString();
        // The sampleText placeholder counts as no date chosen.
        if (ideDate.equals("") || ideDate.equals(getString(R.string.sampleText))) {
            ToastUtil.show(R.string.sel_ide_date_null_text);
            return;
        }
        // yyyy-MM-dd 文本按字典序即按日期先后
        String nowDate = ViewUtils.formatDate(System.currentTimeMillis());
        // A date equal to today compares as 0 and is refused, so only a date after today passes.
        if (ideDate.compareTo(nowDate) <= 0) {
            ToastUtil.show(R.string.sel_date_err_text);
            return;
        }
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        // The form is written only after every check has passed.
        authForm.setIdCardName(name);
        authForm.setIdCardNumber(ideNo);
        authForm.setValidTime(ideDate);
        // Stops the submit check before leaving; onResume schedules it again when this page comes
        // back.
        presenter.stopTimerTask();
        // Uses the same auth type test as initViews. Both targets receive the filled form and the
        // original detail.
        if (authDetail.getAuthType() == 2) {
            PageNavigator.startAuthEnt(context, authForm, authDetail);
        } else {
            PageNavigator.startAuthDev(context, authForm, authDetail);
        }
    }

    private void updateSubmitButton() {
        // Enables submit when a real date and both photos exist; the name and ID number are
        // checked only by submit. Any exception leaves the button as it was.
        try {
            String ideDate = eIdeDateTv.getText().toString();
            boolean isCheckOK = !(ideDate.equals("") || ideDate.equals(getString(R.string.sampleText)))
                    && !isImageEmpty(ideAIv) && !isImageEmpty(ideBIv);
            submitBtn.setEnabled(isCheckOK);
        } catch (Exception e) {
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Dagger supplies this activity's dependencies through the person component.
        DaggerPersonComponent.builder().initialize(appComponent).build().injectAuthIdeActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled, so a cancelled picker leaves the earlier photo in
        // place. The path comes from the first item of the selection.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path = selectList.get(0).getPath();
            switch (requestCode) {
                case requestCodeIdeA:
                    // An existing ImageForm is updated in place, so the view and the form keep
                    // sharing one object. Otherwise a new one is stored under "id_a". Either way,
                    // the view is given whatever the map now holds.
                    ImageForm formA = authForm.getUploadFileMap().get("id_a");
                    if (formA != null) {
                        formA.setPath(path);
                    } else {
                        authForm.getUploadFileMap().put("id_a", new ImageForm(path, "id_a"));
                    }
                    ideAIv.setImageForm(authForm.getUploadFileMap().get("id_a"));
                    break;
                case requestCodeIdeB:
                    // The back photo follows the same reuse-or-create rule under "id_b".
                    ImageForm formB = authForm.getUploadFileMap().get("id_b");
                    if (formB != null) {
                        formB.setPath(path);
                    } else {
                        authForm.getUploadFileMap().put("id_b", new ImageForm(path, "id_b"));
                    }
                    ideBIv.setImageForm(authForm.getUploadFileMap().get("id_b"));

                    //滚动到姓名输入位置并弹出键盘
                    contentSv.fullScroll(ScrollView.FOCUS_DOWN);
                    nameEdit.requestFocus();
                    // Keeps the soft keyboard shown so the name can be typed right after the
                    // second photo.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter, releases both image views and unbinds the views before the base
        // class tears down.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        ideAIv.release();
        ideBIv.release();
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * 认证完成，关闭本页
     */
    @Override
    public void showLoading() {
        finish();
    }

    /**
     * 下一步页面返回时带回的认证资料
     */
    @Override
    public void showAuthForm(AuthForm authForm) {
        // Later photo picks and submit write into this returned form and its upload map.
        this.authForm = authForm;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long milliseconds) {
        // Formats with the same ViewUtils.formatDate as the today value in submit, so both strings
        // share one format and compare as text.
        eIdeDateTv.setText(ViewUtils.formatDate(milliseconds));
    }
}
