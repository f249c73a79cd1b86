/*
 * ButterKnife binding for AuthPopupWindow. The constructor looks up the three TextViews in the
 * inflated view by id and fails if any is missing or of another type. unbind clears them and may
 * run only once.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class AuthPopupWindow_ViewBinding implements Unbinder {
  private AuthPopupWindow target;

  @UiThread
  public AuthPopupWindow_ViewBinding(AuthPopupWindow target, View source) {
    this.target = target;

    target.personalTv = Utils.findRequiredViewAsType(source, R.id.personal_tv, "field 'personalTv'", TextView.class);
    target.entTv = Utils.findRequiredViewAsType(source, R.id.ent_tv, "field 'entTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    this.target = null;

    target.personalTv = null;
    target.entTv = null;
    target.cancelTv = null;
  }
}
