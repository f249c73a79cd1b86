/*
 * Shows the instructions page with an auth button. A tap on the button asks the presenter to load
 * auth details for the current user, and the answer comes back through showAuthDetail. For
 * statuses 2, 3 and 4 it opens the status page and closes this screen. For any other status it
 * opens a popup that sets personal or enterprise type before opening the identification page. The
 * presenter gets this activity as view and context in onCreate and loses both in onDestroy.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.callback.AuthDetailCallbackView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.presenter.AuthDetailPresenter;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.dialog.AuthPopupWindow;
import cn.com.solmevo.zzc.util.ViewUtils;

/**
 * 使用说明（新用户登录后），引导去认证
 */
public class InstructionsActivity extends BaseActivity<AuthDetailPresenter> implements AuthDetailCallbackView {

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.auth_btn)
    Button authBtn;

    /**
     * Created on first use and then reused, so its click listener keeps the AuthDetail passed on
     * that first call.
     */
    private AuthPopupWindow authPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);
        ButterKnife.bind(this);
        // Guarded for null. Giving the presenter this view lets it deliver showAuthDetail back
        // here.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        topBar.setTitle(R.string.instructions_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        contentTv.setText(R.string.instructions_content_text);
        ViewUtils.setClickListener(authBtn, this);
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.left_ll:
                finish();
                break;
            case R.id.auth_btn://去认证
                // Uses the user id held by the application instance. showAuthDetail is the
                // callback this activity implements for the answer.
                presenter.loadAuthDetail(ZZCApplication.getInstance().getUserId());
                break;
        }
    }

    @Override
    public void showAuthDetail(AuthDetail authDetail) {
        // Example: status 3 falls through to the shared case, which calls startAuthSuccess and
        // then finish(). Status 1 or 0 goes to default and opens the popup.
        switch (authDetail.getStatus()) {
            case 2://认证中
            case 3://已认证
            case 4://认证失败
                PageNavigator.startAuthSuccess(context, authDetail);
                finish();
                break;
            default://未认证
                showAuthDialog(authDetail);
                break;
        }
    }

    private void showAuthDialog(final AuthDetail authDetail) {
        if (authPopupWindow == null) {
            authPopupWindow = new AuthPopupWindow(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only these two ids set a type. Any other clicked id leaves authType
                    // unchanged but still navigates and closes.
                    switch (v.getId()) {
                        case R.id.personal_tv:
                            authDetail.setAuthType(1);
                            break;
                        case R.id.ent_tv:
                            authDetail.setAuthType(2);
                            break;
                    }
                    PageNavigator.startAuthIde(context, authDetail);
                    authPopupWindow.dismiss();
                    finish();
                }
            });
        }
        // Uses authBtn as the anchor view for the popup.
        authPopupWindow.toggle(authBtn);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds a person component on top of the app component and injects this activity, which
        // supplies the presenter used above.
        DaggerPersonComponent.builder().initialize(appComponent).build().injectInstructionsActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy(), so the presenter holds no reference to the destroyed
        // activity or its context.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }
}
