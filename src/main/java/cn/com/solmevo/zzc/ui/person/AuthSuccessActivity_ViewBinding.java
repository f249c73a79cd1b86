/*
 * Assigns AuthSuccessActivity's thirteen bound view fields from a view tree and sets them back to
 * null on unbind, so the activity can release its views in onDestroy. The constructor must run
 * before any field is used, and unbind must run exactly once afterwards.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class AuthSuccessActivity_ViewBinding implements Unbinder {
  private AuthSuccessActivity target;

  @UiThread
  public AuthSuccessActivity_ViewBinding(AuthSuccessActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthSuccessActivity_ViewBinding(AuthSuccessActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view's class differs from the one
    // given, and the quoted string names the field in the failure message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.contentTipTv = Utils.findRequiredViewAsType(source, R.id.content_tip_tv, "field 'contentTipTv'", TextView.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.tip2Tv = Utils.findRequiredViewAsType(source, R.id.tip2_tv, "field 'tip2Tv'", TextView.class);
    target.tip2Ll = Utils.findRequiredViewAsType(source, R.id.tip2_ll, "field 'tip2Ll'", LinearLayout.class);
    target.againAuthBtn = Utils.findRequiredViewAsType(source, R.id.again_auth_btn, "field 'againAuthBtn'", Button.class);
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'homeTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthSuccessActivity target = this.target;
    // Clearing target first means a second call fails here rather than clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each reference lets the views be collected even if the activity object itself
    // stays reachable.
    target.topBar = null;
    target.rootView = null;
    target.statusIv = null;
    target.statusTv = null;
    target.contentTipTv = null;
    target.resultTv = null;
    target.contentTv = null;
    target.timeTv = null;
    target.tip2Tv = null;
    target.tip2Ll = null;
    target.againAuthBtn = null;
    target.homeTv = null;
    target.phoneTv = null;
  }
}
