/*
 * Lets the user pick two photos for the slots keyed "hle_a" and "hle_b" in an AuthForm passed in
 * by intent. It uploads every image in that form's upload map and then submits the form through
 * the presenter. onCreate binds the views and the presenter, initHandleViews restores any earlier
 * picks, and onActivityResult writes each new pick into the shared map. On resume, a task handed
 * to the presenter's timer re-evaluates whether the submit button should be enabled. Leaving by
 * the back key or the left icon posts the form on the event bus before finishing. After
 * submission, an auth detail whose status is 2, 3 or 4 opens the success page.
 */
package cn.com.solmevo.zzc.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.callback.AuthDetailView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.event.AuthEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.AuthForm;
import cn.com.solmevo.zzc.network.request.AuthPicture;
import cn.com.solmevo.zzc.network.request.ImageForm;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.presenter.AuthPresenter2;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.image.AuthImageView;
import cn.com.solmevo.zzc.ui.view.image.PictureType;
import cn.com.solmevo.zzc.ui.view.image.UploadCallback;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.TimerTask;

public class AuthHandleActivity extends BaseActivity<AuthPresenter2> implements AuthDetailView {

    private static final String TAG = AuthHandleActivity.class.getSimpleName();
    private Unbinder unbinder;
    /**
     * Shared state for the whole screen: its upload map holds slot images by key, and its picture
     * list collects upload results. The same object is posted back on exit.
     */
    private AuthForm authForm;
    /**
     * Its auth type picks both the label texts and the picture type codes: type 1 gets one set of
     * codes, and any other value gets the alternate set.
     */
    private AuthDetail authDetail;
    /**
     * Both codes are compile-time constants, so they can serve as switch cases in
     * onActivityResult. They are also passed to AuthImageView.setup so each slot's pick comes back
     * tagged.
     */
    private final int handleARequestCode =  10006;
    private final int handleBRequestCode =  10007;

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.handle_a_iv)
    AuthImageView handleAIv;
    @BindView(R.id.handle_b_iv)
    AuthImageView handleBIv;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.tip_msg_tv)
    LinearLayout tipMsgTv;
    @BindView(R.id.handle_a_tv)
    TextView handleATv;
    @BindView(R.id.handle_b_tv)
    TextView handleBTv;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_handle);
        /**view bind*/
        unbinder = ButterKnife.bind(this);
        /**presenter绑定view和context*/
        if (null != presenter) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initHandleViews();
    }

    private void initHandleViews() {
        // Both extras are required: the code dereferences getExtras() and both objects with no
        // null check.
        authForm = (AuthForm) getIntent().getExtras().getSerializable("authForm");
        authDetail = (AuthDetail) getIntent().getExtras().getSerializable("authDetail");
        topBar.setTitle(R.string.handle_title_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui,this);
        ViewUtils.bindClick(submitBtn,this);
        handleAIv.setup(this,handleARequestCode,true);
        // Restores images already stored in the form, so reopening the screen shows the earlier
        // picks.
        ImageForm handleAImg = authForm.getUploadFileMap().get("hle_a");
        if (handleAImg != null) {
            handleAIv.setImageForm(handleAImg);
        }
        handleBIv.setup(this,handleBRequestCode,true);
        ImageForm handleBImg =  authForm.getUploadFileMap().get("hle_b");
        if (handleBImg != null) {
            handleBIv.setImageForm(handleBImg);
        }
        // Starts disabled; updateSubmitState enables it only once both slots hold a non-empty
        // path.
        submitBtn.setEnabled(false);
        // Only types 1 and 2 set labels; any other type keeps whatever text the layout defines.
        if (authDetail.getAuthType() == 1) {
            handleATv.setText(R.string.handle_a_text);
            handleBTv.setText(R.string.handle_b_text);
        } else if (authDetail.getAuthType() == 2) {
            handleATv.setText(R.string.handle_a2_text);
            handleBTv.setText(R.string.handle_b2_text);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is intercepted so the form is posted before leaving, the same as tapping
        // the left icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postAndFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void postAndFinish(){
        // Subscribers receive this same form object, including the paths picked on this screen.
        EventBusManager.getInstance().post(authForm);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scheduleEnableCheck();
    }

    private void scheduleEnableCheck() {
        // The timer task runs off the main thread, so it posts the check onto submitBtn's queue to
        // touch views on the UI thread. The interval argument is 1000 ms.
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
        // Stopped while the activity is not visible; onResume schedules it again.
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
                submitHandle();
                break;
            case R.id.left_ll:
                postAndFinish();
                break;
            default:
        }
    }



    private void submitHandle() {
        // A slot counts as empty when it has no form, a null path, or an empty path; any of these
        // shows the same toast.
        if (null == handleAIv.getImageForm() || handleAIv.getImageForm().getPath() == null
                || handleAIv.getImageForm().getPath().equals("") ) {
            ToastUtil.showMessage(R.string.auth_img_null_text);
            return ;
        }
        if (null == handleBIv.getImageForm() || handleBIv.getImageForm().getPath() == null || handleBIv.getImageForm().getPath().equals("")) {
            ToastUtil.showMessage(R.string.auth_img_null_text);
            return ;
        }
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.showMessage(R.string.network_disconnect_text);
            return ;
        }
        // The enable check pauses during upload; hideLoading schedules it again.
        presenter.stopTimerTask();
        // The counter and picture list are reset so a repeated submit does not mix results from an
        // earlier attempt; the callback compares the counter with the map size.
        uploadedCount = 0;
        authForm.getPictures().clear();
        LoadingDialog.show(context);
        // Uploads every entry in the map, not just the two slots here, so images stored under
        // other keys are uploaded too.
        ZZCApplication.getInstance().getImageLoader().upload(authForm.getUploadFileMap(), PictureType.AUTHENTICATION, uploadListener);
    }

    private void updateSubmitState() {
        try {
            // A form whose path is null makes equals throw; the catch below then returns and
            // leaves the button state unchanged.
            boolean isHandleAEmpty = handleAIv.getImageForm() == null ||
                    handleAIv.getImageForm().getPath().equals("");
            // B's flag also absorbs A's result. For example, A with path "x" and B with no form
            // makes isHandleBEmpty true, which disables the button.
            boolean isHandleBEmpty = isHandleAEmpty || handleBIv.getImageForm() == null ||
                    handleBIv.getImageForm().getPath().equals("");
            submitBtn.setEnabled(isHandleAEmpty || isHandleBEmpty ? false :true);
        }catch (Exception e) {
            return;
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectAuthHandleActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick changes a slot; a cancelled picker leaves it as it was.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = null;
            ImageForm handleAImg = null;
            ImageForm handleBImg = null;
            switch (requestCode) {
                case handleARequestCode:
                    handleAImg = authForm.getUploadFileMap().get("hle_a");
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Takes the first selected item. An existing ImageForm is updated in place so
                    // the map and the view share it; otherwise a new one is stored under the slot
                    // key.
                    String pathA = selectList.get(0).getPath();
                    if (handleAImg != null) {
                        handleAImg.setPath(pathA);
                    } else {
                        authForm.getUploadFileMap().put("hle_a",new ImageForm(pathA,"hle_a"));
                    }
                    handleAIv.setImageForm(authForm.getUploadFileMap().get("hle_a"));
                    break;
                case handleBRequestCode:
                    handleBImg = authForm.getUploadFileMap().get("hle_b");
                    selectList = PictureSelector.obtainMultipleResult(data);
                    String pathB = selectList.get(0).getPath();
                    if (handleBImg != null) {
                        handleBImg.setPath(pathB);
                    } else {
                        authForm.getUploadFileMap().put("hle_b",new ImageForm(pathB,"hle_b"));
                    }
                    handleBIv.setImageForm(authForm.getUploadFileMap().get("hle_b"));
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (null != presenter) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        handleAIv.release();
        handleBIv.release();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void stopOverTimerTask() {
        // Loads the current user's auth detail; the result arrives in showAuthDetail.
        presenter.loadAuthDetail(ZZCApplication.getInstance().getUserId());
    }

    @Override
    public void showAuthDetail(AuthDetail authDetail) {
        if (authDetail != null) {
            // Statuses 2, 3 and 4 open the success page, broadcast an AuthEvent and close this
            // screen. Any other status, or a null detail, keeps the user here.
            switch (authDetail.getStatus()) {
                case 2:
                case 3:
                case 4:
                    PageNavigator.startAuthSuccess(context,authDetail);
                    EventBusManager.getInstance().post(new AuthEvent());
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void hideLoading() {
        // Restarts the periodic enable check that submitHandle stopped.
        scheduleEnableCheck();
    }

    /**
     * Counts only successful uploads. A failed one never increments it, so submitAuth is not
     * reached for that attempt.
     */
    private int uploadedCount = 0;
    private UploadCallback uploadListener = new UploadCallback() {

        @Override
        public void onSuccessNamed(String filePath,String name) {
            // name is the map key the upload reports back; the imageForm's own name then selects
            // the picture type.
            ImageForm imageForm = authForm.getUploadFileMap().get(name);
            AuthPicture authPicture = null;
            // Maps each key to a type code. The id, hle_a and hle_b keys use one code for auth
            // type 1 and a higher one otherwise; for example, auth type 2 with "hle_a" gives 11.
            // dev_a, dev_b, ent_a and ent_b always give 3 to 6.
            if (imageForm.getName().equals("id_a")) {
                if (authDetail.getAuthType() == 1) {
                    authPicture = new AuthPicture(filePath, 1);
                } else {
                    authPicture = new AuthPicture(filePath, 9);
                }
            } else if (imageForm.getName().equals("id_b")) {
                if (authDetail.getAuthType() == 1) {
                    authPicture = new AuthPicture(filePath, 2);
                } else {
                    authPicture = new AuthPicture(filePath, 10);
                }
            }  else if (imageForm.getName().equals("dev_a")) {
                authPicture = new AuthPicture(filePath, 3);
            } else if (imageForm.getName().equals("dev_b")) {
                authPicture = new AuthPicture(filePath, 4);
            }  else if (imageForm.getName().equals("ent_a")) {
                authPicture = new AuthPicture(filePath, 5);
            } else  if (imageForm.getName().equals("ent_b")) {
                authPicture = new AuthPicture(filePath, 6);
            } else  if (imageForm.getName().equals("hle_a")) {
                if (authDetail.getAuthType() == 1) {
                    authPicture = new AuthPicture(filePath, 7);
                } else {
                    authPicture = new AuthPicture(filePath, 11);
                }
            } else if (imageForm.getName().equals("hle_b")) {
                if (authDetail.getAuthType() == 1) {
                    authPicture = new AuthPicture(filePath, 8);
                } else {
                    authPicture = new AuthPicture(filePath, 12);
                }
            }
            // A key outside the table adds no picture but still counts toward the total below.
            if (authPicture != null) {
                authForm.getPictures().add(authPicture);
            }
            uploadedCount++;
            // Example: a map holding only hle_a and hle_b reaches count 2 on the second success,
            // which equals the map size of 2, so the form is submitted once.
            if (uploadedCount == authForm.getUploadFileMap().size()) {
                presenter.submitAuth(authForm);
            }
        }

        @Override
        public void onErrorMessage(int errorCode, String errorMsg) {
            // Only shows a toast; pressing submit again resets the counter and picture list before
            // a new upload.
            ToastUtil.showError(R.string.push_fail_text);
        }
    };
}
