/*
 * Shows a web page whose title and URL arrive as intent extras, in a WebView under a navigation
 * bar. onCreate binds the views, then initWebView configures the WebView and sets a client that
 * loads http and https links itself, hands any other scheme to an external app, and shows a
 * loading dialog from page start to page finish. The back key steps through WebView history before
 * leaving, and onDestroy posts a WebPageClosedEvent.
 */
package cn.com.solmevo.zzc.ui.person;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.event.WebPageClosedEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.util.LoadingDialog;

/**
 * 常规网址链接
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.webView_about)
    WebView webViewAbout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Binding must follow setContentView so that topBar and webViewAbout resolve before
        // initWebView uses them.
        ButterKnife.bind(this);
        initWebView();
    }

    @Override
    protected boolean isEventBusEnabled() {
        // onDestroy still posts its close event through EventBusManager directly, regardless of
        // this flag.
        return false;
    }


    private void initWebView() {
        // The caller must start this activity with an extras bundle carrying the "title" and "url"
        // strings.
        String title = getIntent().getExtras().getString("title");
        String url = getIntent().getExtras().getString("url");
        topBar.setTitle(title);
        // The activity is passed as the click listener, so onClickEffective closes the screen when
        // left_ll is clicked.
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER);

        webViewAbout.loadUrl(url);
        WebSettings webSettings = webViewAbout.getSettings();
        webSettings.setCacheMode(webSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webViewAbout.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webViewAbout.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean isOpenOserApp = false;
                // For example, a tel: URI is not http or https, so it goes to an ACTION_VIEW
                // intent and true is returned to keep the WebView from loading it; an https URL
                // returns false and loads in place.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    isOpenOserApp = true;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and the selector leaves the system to pick the target
                    // by data URI and BROWSABLE category; setSelector needs API 15, hence the
                    // version check.
                    intent.setComponent(null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        intent.setSelector(null);
                    }
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // When no app handles the scheme, the error is only logged and true is
                        // still returned, so nothing loads.
                        e.printStackTrace();
                    }
                }
                return isOpenOserApp;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoadingDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
                // This dialog stays up until onPageFinished dismisses it.
                LoadingDialog.show(context);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // reject pages whose certificate fails validation
                handler.cancel();
            }

        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webViewAbout.canGoBack()) {  //点击返回按钮的时候判断有没有上一页
            webViewAbout.goBack(); // goBack()表示返回WebView的上一页面
            // Returning true consumes the back press so the activity is not finished while history
            // remains.
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
    protected void injectComponent(AppComponent mAppComponent) {

    }

    @Override
    protected void onDestroy() {
        // The event is posted before super.onDestroy runs.
        EventBusManager.getInstance().post(new WebPageClosedEvent());
        super.onDestroy();
    }
}
