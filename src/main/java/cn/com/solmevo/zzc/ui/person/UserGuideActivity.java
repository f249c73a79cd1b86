/*
 * Shows the user guide as a web page. The title is fixed, and the WebView loads service.html
 * relative to the app's base URL with JavaScript enabled. The page reuses the activity_web layout,
 * whose web view id is webView_about. The back icon finishes the page.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.util.UrlConfig;

/**
 * 用户指南
 */
public class UserGuideActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.webView_about)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        topBar.setTitle(R.string.user_guide_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        // JavaScript is enabled before the page loads so that its scripts run on the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        // The address is a plain concatenation, so any separator needed before "service.html" must
        // already be part of BASE_URL.
        webView.loadUrl(UrlConfig.BASE_URL + "service.html");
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

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
