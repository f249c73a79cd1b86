/*
 * Binds RegGuideActivity's topBar and webView fields, finding the web view under the webView_about
 * id, and nulls both fields on unbind.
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

public class RegGuideActivity_ViewBinding implements Unbinder {
  private RegGuideActivity target;

  @UiThread
  public RegGuideActivity_ViewBinding(RegGuideActivity target) {
    // Delegates with the window's decor view as the search root, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegGuideActivity_ViewBinding(RegGuideActivity target, View source) {
    this.target = target;

    // Both lookups are required; a missing id or a wrong view class makes binding fail at this
    // point.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_about, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegGuideActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.webView = null;
  }
}
