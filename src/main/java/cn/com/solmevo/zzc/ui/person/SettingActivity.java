/*
 * Settings screen that shows the user's nickname and a push-notification switch, with entries for
 * profile, help, about, update check and logout. The injected SettingsPresenter reports to the
 * private versionView callback rather than to the activity; onCreate sets that callback and
 * onDestroy clears it. Profile data comes first from the intent extra and is reloaded on every
 * onResume. Push toggles and logout both go through the presenter, and when each request ends the
 * switch is redrawn from the stored SettingInfo.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.callback.VersionView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.entity.SettingInfo;
import cn.com.solmevo.zzc.entity.User;
import cn.com.solmevo.zzc.event.UserInfoChangedEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.VersionResp;
import cn.com.solmevo.zzc.network.response.entity.UserInfo;
import cn.com.solmevo.zzc.presenter.SettingsPresenter;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.UpdateHelper;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.jpush.android.api.JPushInterface;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingsPresenter> {

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.user_info_rl)
    RelativeLayout userInfoRl;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.push_switch)
    SwitchCompat pushSwitch;
    @BindView(R.id.help_rl)
    RelativeLayout helpRl;
    @BindView(R.id.about_rl)
    RelativeLayout aboutRl;
    @BindView(R.id.version_rl)
    RelativeLayout versionRl;
    @BindView(R.id.logout_btn)
    Button logoutBtn;

    /**
     * The profile most recently received through showUserInfo, passed as-is to the profile page;
     * it stays null until the extra or a load supplies one.
     */
    private UserInfo userInfo;
    /**
     * Account of the current user, read once in initViews, and used as the key for the stored push
     * preference.
     */
    private String account;
    /**
     * Created in initViews and initialised for this activity on each update check before the
     * presenter is asked for the version.
     */
    private UpdateHelper updateHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // The view given to the presenter is versionView, not this activity.
        if (presenter != null) {
            presenter.setView(versionView);
            presenter.setContext(this);
        }
        initViews();
    }

    private void initViews() {
        topBar.setTitle(R.string.setting_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        ViewUtils.setClickListener(userInfoRl, this);
        // The switch is handled as a click, so when onClickEffective runs, isChecked already holds
        // the position the user just chose.
        ViewUtils.setClickListener(pushSwitch, this);
        ViewUtils.setClickListener(helpRl, this);
        ViewUtils.setClickListener(aboutRl, this);
        ViewUtils.setClickListener(versionRl, this);
        ViewUtils.setClickListener(logoutBtn, this);
        updateHelper = new UpdateHelper();

        // Must be read before refreshPushSwitch, which uses it to look up the saved setting.
        account = ZZCApplication.getInstance().getUser().getAccount();
        refreshPushSwitch();
        // Extras must exist. A null userInfo only skips this early fill; the load in onResume
        // supplies the profile later.
        UserInfo info = (UserInfo) getIntent().getExtras().getSerializable("userInfo");
        if (info != null) {
            versionView.showUserInfo(info);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first show after onCreate, so the profile is reloaded every time the
        // page returns to the front.
        presenter.loadUserInfo(ZZCApplication.getInstance().getUserId());
    }

    /**
     * 按保存的设置显示推送开关
     */
    private void refreshPushSwitch() {
        pushSwitch.setChecked(SettingInfo.supportPush(account));
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.left_ll:
                finish();
                break;
            case R.id.user_info_rl://个人信息
                // Passes whichever profile was received last.
                PageNavigator.startUserInfo(context, userInfo);
                break;
            case R.id.push_switch://消息推送
                String userId = ZZCApplication.getInstance().getUserId();
                // Checked calls resumePush with the user id and this device's JPush registration
                // id; unchecked calls enablePush with the user id only.
                if (pushSwitch.isChecked()) {
                    presenter.resumePush(userId, JPushInterface.getRegistrationID(this));
                } else {
                    presenter.enablePush(userId);
                }
                break;
            case R.id.help_rl://帮助
                PageNavigator.startHelp(context);
                break;
            case R.id.about_rl://关于
                PageNavigator.startAbout(context);
                break;
            case R.id.version_rl://检查更新
                // The helper is initialised before loadVersion so that showVersion can open its
                // dialog when the result arrives.
                updateHelper.init(this, false);
                presenter.loadVersion();
                break;
            case R.id.logout_btn://退出登录
                // Nothing local is cleared here. The presenter first releases push for this user,
                // and the local logout happens in versionView.showLoading.
                presenter.disablePush(ZZCApplication.getInstance().getUserId());
                break;
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the person component on top of the app component and injects this activity's
        // presenter.
        DaggerPersonComponent.builder().initialize(appComponent).build().injectSettingActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches the callback and the context before super.onDestroy, so the presenter no longer
        // references this page once it is gone.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    /**
     * 设置中心的回调。VersionView 的 setProgress(int) 与 Activity 的 final 方法同名，所以不由 Activity 直接实现。
     */
    private final VersionView versionView = new VersionView() {

        @Override
        public CompositeDisposable getPresenter() {
            // Returns the activity's own getPresenter() result to whoever calls this on the
            // callback.
            return SettingActivity.this.getPresenter();
        }

        @Override
        public void showVersion(VersionResp versionResp) {
            // Confirm and cancel are each forwarded to updateHelper together with this activity;
            // the helper has already been initialised in the version_rl click.
            updateHelper.showUpdateDialog(SettingActivity.this, versionResp, false, dialogWidth, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateHelper.onConfirm(SettingActivity.this);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateHelper.onCancel(SettingActivity.this);
                }
            });
        }

        @Override
        public void showUserInfo(UserInfo entity) {
            // Stores the profile for the profile-page link and shows its nickname as formatted by
            // ViewUtils.
            userInfo = entity;
            nicknameTv.setText(ViewUtils.formatNickName(entity.getNikeName()));
        }

        /**
         * 推送已解绑，退出登录
         */
        @Override
        public void showLoading() {
            // Marks the stored user as logged out with status 0 and no token, saves it and sets it
            // back on the application. It then posts UserInfoChangedEvent before this page closes.
            User user = ZZCApplication.getInstance().getUser();
            user.setStatus(0);
            user.setToken(null);
            user.save();
            ZZCApplication.getInstance().setUser(user);
            EventBusManager.getInstance().post(new UserInfoChangedEvent());
            finish();
        }

        /**
         * 推送开关请求结束
         */
        @Override
        public void showProgress(int progress) {
            // Dismisses the dialog and redraws the switch from SettingInfo, so it shows the stored
            // setting rather than just the position the user tapped.
            LoadingDialog.dismiss();
            refreshPushSwitch();
        }

        /**
         * 退出登录时的解绑请求结束
         */
        @Override
        public void setProgress(int progress) {
            // Performs the same steps as showProgress.
            LoadingDialog.dismiss();
            refreshPushSwitch();
        }
    };
}
