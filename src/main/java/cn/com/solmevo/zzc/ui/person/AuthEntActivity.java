/*
 * Shows a form for a company's name, its registration number and two photos, starting from the
 * AuthForm and AuthDetail passed in the intent extras. While the screen is resumed, a presenter
 * timer task re-checks the inputs on the UI thread and enables the submit button only when every
 * field is filled. Back and the top-bar icon copy the typed text into the form, post it on the
 * event bus and close the screen. Submit validates the inputs in order, then opens the next auth
 * step with the same form, and picked photos are written into the form's upload map under "ent_a"
 * and "ent_b".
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
import cn.com.solmevo.zzc.callback.AuthFormRetryView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.AuthForm;
import cn.com.solmevo.zzc.network.request.ImageForm;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.presenter.LoginPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.image.AuthImageView;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.TimerTask;

public class AuthEntActivity extends BaseActivity<LoginPresenter> implements AuthFormRetryView {

    private static final String TAG = AuthEntActivity.class.getSimpleName();

    private Unbinder unbinder;
    private AuthForm authForm;
    private AuthDetail authDetail;
    /**
     * These request codes must stay compile-time constants, because onActivityResult uses them as
     * switch case labels.
     */
    private final int entARequestCode = 10004;
    private final int entBRequestCode = 10005;

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.ent_a_iv)
    AuthImageView entAIv;
    @BindView(R.id.ent_b_iv)
    AuthImageView entBIv;
    @BindView(R.id.ent_name_edit)
    CustomEditText entNameEdit;
    @BindView(R.id.ent_no_edit)
    CustomEditText entNoEdit;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.content_sv)
    ScrollView contentSv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks the views up in the
        // window's decor view; initEntViews then relies on the bound fields.
        setContentView(R.layout.activity_auth_ent);
        /**view bind*/
        unbinder = ButterKnife.bind(this);
        /**presenter绑定view和context*/
        if (null != presenter) {
            ((LoginPresenter) presenter).setView(this);
            presenter.setContext(this);
        }
        initEntViews();
    }

    private void initEntViews() {
        // getExtras() must be non-null and both keys present: a missing "authForm" makes the calls
        // on authForm below throw a NullPointerException.
        authForm = (AuthForm) getIntent().getExtras().getSerializable("authForm");
        authDetail = (AuthDetail) getIntent().getExtras().getSerializable("authDetail");
        topBar.setTitle(R.string.work_title_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui,this);
        ViewUtils.bindClick(submitBtn,this);
        entAIv.setup(this,entARequestCode,true);
        // Photos already stored in the form's upload map are shown again, so reopening the screen
        // keeps earlier picks.
        ImageForm entAImg = authForm.getUploadFileMap().get("ent_a");
        if (entAImg != null) {
            entAIv.setImageForm(entAImg);
        }
        entBIv.setup(this,entBRequestCode,true);
        ImageForm entBImg =  authForm.getUploadFileMap().get("ent_b");
        if (entBImg != null) {
            entBIv.setImageForm(entBImg);
        }
        entNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isEnter = false;
                // Fires on the keyboard's send action or a hardware Enter key; returning true
                // consumes the event, so the key does nothing else.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    /**焦点移到编号输入框*/
                    entNoEdit.requestFocus();
                    contentSv.fullScroll(ScrollView.FOCUS_DOWN);
                    isEnter = true;
                }
                return isEnter;
            }
        });
        entNoEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isEnter = false;
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    /**隐藏软键盘*/
                    ViewUtils.hideKeyboard(context,entNoEdit);
                    contentSv.fullScroll(ScrollView.FOCUS_DOWN);
                    isEnter = true;
                }
                return isEnter;
            }
        });
        // Only non-empty saved values are copied in, so an empty string leaves the field's hint
        // visible.
        if (authForm.getEntName() != null && !authForm.getEntName().equals("")) {
            entNameEdit.setText(authForm.getEntName());
        }
        if (authForm.getEntCode() != null && !authForm.getEntCode().equals("")) {
            entNoEdit.setText(authForm.getEntCode());
        }
        // Starts disabled; the timer check from onResume turns it on once all four inputs are
        // present.
        submitBtn.setEnabled(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveAndFinish();
            // Returning true stops the default back handling, so the screen only closes through
            // saveAndFinish and the edits are never dropped.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void saveAndFinish(){
        String entNameStr = entNameEdit.getText().toString();
        String entNumStr  = entNoEdit.getText().toString();
        authForm.setEntCode(entNumStr);
        authForm.setEntName(entNameStr);
        // The same form object is posted, so subscribers get the name and number even when they
        // are still unvalidated or empty.
        EventBusManager.getInstance().post(authForm);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scheduleEnableCheck();
    }

    private void scheduleEnableCheck() {
        // TimerTask.run executes on the timer's thread, so the view update is posted to the button
        // to run on the UI thread; 1000 ms is handed to the presenter together with the task.
        presenter.startTimerTask(new TimerTask() {
            @Override
            public void run() {
                submitBtn.post(new Runnable() {
                    @Override
                    public void run() {
                        updateSubmitState();
                    }
                });
            }
        }, 1000L);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with onResume: the check stops while the screen is hidden and restarts when it is
        // shown again.
        presenter.stopTimerTask();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                submitEnt();
                break;
            case R.id.left_ll:
                saveAndFinish();
                break;
            default:
        }
    }

    /**
     * Checks run in this order and the first failure shows its message and returns; for example, a
     * filled name with a 17-character number shows work_no_err_text, while 18 or more characters
     * pass.
     */
    private void submitEnt() {
        String entNameStr = entNameEdit.getText().toString();
        if (entNameStr.isEmpty()) {
            ToastUtil.showMessage(R.string.work_name_hide_text);
            entNameEdit.requestFocus();
            return ;
        }
        String entNumStr = entNoEdit.getText().toString();
        if (entNumStr.isEmpty()) {
            ToastUtil.showMessage(R.string.work_no_hide_text);
            entNoEdit.requestFocus();
            return ;
        } else if (entNumStr.length() < 18) {
            ToastUtil.showMessage(R.string.work_no_err_text);
            entNoEdit.requestFocus();
            return ;
        }
        if (null == entAIv.getImageForm() || entAIv.getImageForm().getPath() == null || entAIv.getImageForm().getPath().equals("")
                ) {
            ToastUtil.showMessage(R.string.auth_img_null_text);
            return ;
        }
        if (null == entBIv.getImageForm() || entBIv.getImageForm().getPath() == null || entBIv.getImageForm().getPath().equals("")) {
            ToastUtil.showMessage(R.string.auth_img_null_text);
            return ;
        }
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.showMessage(R.string.network_disconnect_text);
            return ;
        }
        authForm.setEntCode(entNumStr);
        authForm.setEntName(entNameStr);
        // The timer stops before leaving; onResume restarts it if the user comes back to this
        // screen.
        presenter.stopTimerTask();
        PageNavigator.startAuthHandle(context,authForm,authDetail);

    }

    private void updateSubmitState() {
        // Any exception, such as a null photo path here, is swallowed and leaves the button in its
        // current state until the next tick.
        try {
            String entNameStr = entNameEdit.getText().toString();
            boolean isNameEmpty = entNameStr.isEmpty();
            String entNumStr = entNoEdit.getText().toString();
            boolean isNumEmpty = entNumStr.isEmpty();
            boolean isENTAEmpty =  entAIv.getImageForm() == null ||
                            (entAIv.getImageForm().getPath()).equals("");
            boolean isEBRAEmpty =    isENTAEmpty || entBIv.getImageForm() == null ||
                    (entBIv.getImageForm().getPath()).equals("");
            // Unlike submitEnt, this does not check the 18-character minimum, so the button can be
            // enabled while a submit would still be refused.
            submitBtn.setEnabled(!(isNameEmpty || isNumEmpty || isENTAEmpty || isEBRAEmpty));
        }catch (Exception e) {
            return;
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectAuthEntActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing; a successful pick takes only the first selected item, so
        // the result list must not be empty.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = null;
            ImageForm entAImg = null;
            ImageForm ebrAImg = null;
            switch (requestCode) {
                case entARequestCode:
                    entAImg = authForm.getUploadFileMap().get("ent_a");
                    selectList = PictureSelector.obtainMultipleResult(data);
                    String pathA = selectList.get(0).getPath();
                    // An existing ImageForm is updated in place, otherwise a new one is stored
                    // under the same key, and the view is then rebound to the map entry.
                    if (entAImg != null) {
                        entAImg.setPath(pathA);
                    } else {
                        authForm.getUploadFileMap().put("ent_a",new ImageForm(pathA,"ent_a"));
                    }
                    entAIv.setImageForm(authForm.getUploadFileMap().get("ent_a"));
                    break;
                case entBRequestCode:
                    ebrAImg = authForm.getUploadFileMap().get("ent_b");
                    selectList = PictureSelector.obtainMultipleResult(data);
                    String pathB = selectList.get(0).getPath();
                    if (ebrAImg != null) {
                        ebrAImg.setPath(pathB);
                    } else {
                        authForm.getUploadFileMap().put("ent_b",new ImageForm(pathB,"ent_b"));
                    }
                    entBIv.setImageForm(authForm.getUploadFileMap().get("ent_b"));
                    // After the second photo the form scrolls down, focuses the name field and
                    // asks for the soft keyboard to stay visible.
                    contentSv.fullScroll(ScrollView.FOCUS_DOWN);
                    entNameEdit.requestFocus();
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (null != presenter) {
            ((LoginPresenter) presenter).setView(null);
            presenter.setContext(null);
        }
        // The presenter's view and context are cleared first so later callbacks do not reach a
        // destroyed activity; unbind runs before super.onDestroy.
        entAIv.release();
        entBIv.release();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void stopOverTimerTask() {
        // Callback from the presenter that simply closes this screen.
        finish();
    }

    @Override
    public void submitAuthForm(AuthForm authForm) {
        // Replaces the form reference, so later saves and submits use the new object.
        this.authForm = authForm;
    }
}
