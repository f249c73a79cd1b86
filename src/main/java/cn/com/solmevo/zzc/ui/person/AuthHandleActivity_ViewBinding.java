/*
 * Binds the views of AuthHandleActivity's layout into that activity's fields and clears them
 * again, following ButterKnife's Unbinder contract: a constructor fills every field, and a single
 * later unbind call sets them all back to null.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.image.AuthImageView;

public class AuthHandleActivity_ViewBinding implements Unbinder {
  private AuthHandleActivity target;

  @UiThread
  public AuthHandleActivity_ViewBinding(AuthHandleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthHandleActivity_ViewBinding(AuthHandleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted string names the field in that error. tipMsgTv is bound as a LinearLayout.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    target.handleAIv = Utils.findRequiredViewAsType(source, R.id.handle_a_iv, "field 'handleAIv'", AuthImageView.class);
    target.handleBIv = Utils.findRequiredViewAsType(source, R.id.handle_b_iv, "field 'handleBIv'", AuthImageView.class);
    target.tipMsgTv = Utils.findRequiredViewAsType(source, R.id.tip_msg_tv, "field 'tipMsgTv'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.handleATv = Utils.findRequiredViewAsType(source, R.id.handle_a_tv, "field 'handleATv'", TextView.class);
    target.handleBTv = Utils.findRequiredViewAsType(source, R.id.handle_b_tv, "field 'handleBTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthHandleActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.submitBtn = null;
    target.handleAIv = null;
    target.handleBIv = null;
    target.tipMsgTv = null;
    target.rootView = null;
    target.handleATv = null;
    target.handleBTv = null;
  }
}
