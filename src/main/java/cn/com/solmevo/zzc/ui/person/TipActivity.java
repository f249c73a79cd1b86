/*
 * Shows a fixed tip page selected by the integer extra "type". Only type 1 is handled, and it sets
 * the security title and text. Any other type leaves the title and content as the layout defines
 * them. The back icon finishes the page.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.presenter.ConfigPresenter2;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

/**
 * 提示（type 1：安全提示）
 */
public class TipActivity extends BaseActivity<ConfigPresenter2> {

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.content_tv)
    TextView contentTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip);
        ButterKnife.bind(this);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        // Extras must exist. getInt returns 0 when "type" is missing, and 0 matches no branch.
        int type = getIntent().getExtras().getInt("type");
        if (type == 1) {
            topBar.setTitle(R.string.security_text);
            contentTv.setText(R.string.security_content_text);
        }
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.left_ll:
                finish();
                break;
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the person component on the app component and injects this activity's
        // ConfigPresenter2.
        DaggerPersonComponent.builder().initialize(appComponent).build().injectTipActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
