/*
 * Shows the help screen: a title bar with a back icon and three tappable rows. onCreate binds the
 * layout's views and registers this activity as the click listener for the rows and the back icon.
 * Every tap then ends up in onClickEffective, which either closes the screen or hands off to a
 * PageNavigator call. No presenter is used and the event bus is turned off.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.util.ViewUtils;

/**
 * 帮助
 */
public class HelpActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.user_guide_rl)
    RelativeLayout userGuideRl;
    @BindView(R.id.reg_guide_rl)
    RelativeLayout regGuideRl;
    @BindView(R.id.ser_phone_rl)
    RelativeLayout serPhoneRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Must run after setContentView, because the bound fields are looked up in the layout set
        // just above, and the lines below use them.
        ButterKnife.bind(this);
        topBar.setTitle(R.string.help_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Passing this as the listener routes back-icon taps to onClickEffective, where the
        // left_ll case closes the activity.
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        ViewUtils.setClickListener(userGuideRl, this);
        ViewUtils.setClickListener(regGuideRl, this);
        ViewUtils.setClickListener(serPhoneRl, this);
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.left_ll:
                finish();
                break;
            case R.id.user_guide_rl://用户指南
                PageNavigator.startUserGuide(context);
                break;
            case R.id.reg_guide_rl://注册指南
                PageNavigator.startRegGuide(context);
                break;
            case R.id.ser_phone_rl://客服电话
                // Passes the activity itself plus the number read from the phone_no_text string
                // resource.
                PageNavigator.callPhoneWithPermission(this, getString(R.string.phone_no_text));
                break;
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
