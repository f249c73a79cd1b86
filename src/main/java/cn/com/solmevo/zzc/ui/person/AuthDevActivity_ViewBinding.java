/*
 * Binds the nine view fields of AuthDevActivity by id and clears them on unbind. The one-argument
 * constructor uses the activity window's decor view as the search root, so it must run after
 * setContentView. Unbind detaches the target first, so any second call throws
 * IllegalStateException.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.image.AuthImageView;

public class AuthDevActivity_ViewBinding implements Unbinder {
  private AuthDevActivity target;

  @UiThread
  public AuthDevActivity_ViewBinding(AuthDevActivity target) {
    // Searching the decor view covers the whole window, including the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthDevActivity_ViewBinding(AuthDevActivity target, View source) {
    this.target = target;

    // Each field gets the view with the matching id, cast to the field's type. A missing id or a
    // different view type fails here with the quoted field name in the message, so the layout and
    // these ids must stay in step.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    target.driverAIv = Utils.findRequiredViewAsType(source, R.id.driver_a_iv, "field 'driverAIv'", AuthImageView.class);
    target.driverBIv = Utils.findRequiredViewAsType(source, R.id.driver_b_iv, "field 'driverBIv'", AuthImageView.class);
    target.devDateRl = Utils.findRequiredViewAsType(source, R.id.dev_date_rl, "field 'devDateRl'", RelativeLayout.class);
    target.eDevDateTv = Utils.findRequiredViewAsType(source, R.id.e_dev_date_tv, "field 'eDevDateTv'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.devNoEdit = Utils.findRequiredViewAsType(source, R.id.dev_no_edit, "field 'devNoEdit'", CustomEditText.class);
    target.contentSv = Utils.findRequiredViewAsType(source, R.id.content_sv, "field 'contentSv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthDevActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target is detached before its fields are nulled, so the guard above sees null on any
    // later call.
    target.topBar = null;
    target.submitBtn = null;
    target.driverAIv = null;
    target.driverBIv = null;
    target.devDateRl = null;
    target.eDevDateTv = null;
    target.rootView = null;
    target.devNoEdit = null;
    target.contentSv = null;
  }
}
