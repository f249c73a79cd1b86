/*
 * Displays an agreement page whose title, explanatory text and web address come from the launching
 * intent's "title", "content" and "url" extras. The text goes into a TextView and the address
 * loads in a WebView with JavaScript enabled. The back icon in the navigation bar closes the page.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

/**
 * 协议：标题、说明文字和网页
 */
public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        ButterKnife.bind(this);
        // The caller must supply extras, because every value below is read from this bundle
        // without a null check.
        Bundle extras = getIntent().getExtras();
        topBar.setTitle(extras.getString("title"));
        // Left-aligns the title and keeps it vertically centred, as the other pages in this
        // package do.
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        contentTv.setText(extras.getString("content"));
        // JavaScript is turned on before loadUrl, so scripts on the page run from the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(extras.getString("url"));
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
