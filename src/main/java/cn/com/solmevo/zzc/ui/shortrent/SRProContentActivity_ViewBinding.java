/*
 * Binds the top bar and content text views of SRProContentActivity to its fields from a root view,
 * and clears them again on unbind.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class SRProContentActivity_ViewBinding implements Unbinder {
  private SRProContentActivity target;

  @UiThread
  public SRProContentActivity_ViewBinding(SRProContentActivity target) {
    // Uses the window's decor view as root so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SRProContentActivity_ViewBinding(SRProContentActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of the wrong type, naming the field in the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRProContentActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.contentTv = null;
  }
}
