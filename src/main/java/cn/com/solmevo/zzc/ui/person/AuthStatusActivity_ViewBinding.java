/*
 * Fills AuthStatusActivity's five bound view fields from a view tree and nulls them again on
 * unbind, matching the @BindView ids declared in that activity.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class AuthStatusActivity_ViewBinding implements Unbinder {
  private AuthStatusActivity target;

  @UiThread
  public AuthStatusActivity_ViewBinding(AuthStatusActivity target) {
    // Defaults the search root to the window's decor view, which the content view must already
    // populate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthStatusActivity_ViewBinding(AuthStatusActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the message names the
    // field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.tip1Tv = Utils.findRequiredViewAsType(source, R.id.tip1_tv, "field 'tip1Tv'", TextView.class);
    target.authBtn = Utils.findRequiredViewAsType(source, R.id.auth_btn, "field 'authBtn'", Button.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthStatusActivity target = this.target;
    // Only the first unbind succeeds, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.statusTv = null;
    target.tip1Tv = null;
    target.authBtn = null;
    target.statusIv = null;
  }
}
