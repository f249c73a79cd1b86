/*
 * Connects HelpActivity's four view fields to views found by id, and clears them again on
 * unbind(). Each lookup uses findRequiredViewAsType, which fails with an error naming the field
 * when a view is missing or has the wrong type. unbind() can run once; after that the target
 * reference is gone.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // view are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.userGuideRl = Utils.findRequiredViewAsType(source, R.id.user_guide_rl, "field 'userGuideRl'", RelativeLayout.class);
    target.regGuideRl = Utils.findRequiredViewAsType(source, R.id.reg_guide_rl, "field 'regGuideRl'", RelativeLayout.class);
    target.serPhoneRl = Utils.findRequiredViewAsType(source, R.id.ser_phone_rl, "field 'serPhoneRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind() call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.topBar = null;
    target.userGuideRl = null;
    target.regGuideRl = null;
    target.serPhoneRl = null;
  }
}
