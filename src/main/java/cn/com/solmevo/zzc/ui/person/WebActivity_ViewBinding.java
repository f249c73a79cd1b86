/*
 * Binds WebActivity's navigation bar and web view fields to views found by resource id under a
 * root view, which defaults to the window's decor view, and clears both fields again in unbind.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // Both lookups require the view to exist with the given type; otherwise construction throws
    // and names the field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.webViewAbout = Utils.findRequiredViewAsType(source, R.id.webView_about, "field 'webViewAbout'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // Checking and nulling the stored target first makes a repeated unbind fail instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.webViewAbout = null;
  }
}
