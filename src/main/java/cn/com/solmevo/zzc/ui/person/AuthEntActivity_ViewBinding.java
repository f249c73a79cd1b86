/*
 * Wires AuthEntActivity's eight annotated view fields to the views with matching ids and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view;
 * the two-argument one searches any given root. A view that is missing or has the wrong type makes
 * the lookup throw, naming the field in the message.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.image.AuthImageView;

public class AuthEntActivity_ViewBinding implements Unbinder {
  private AuthEntActivity target;

  @UiThread
  public AuthEntActivity_ViewBinding(AuthEntActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthEntActivity_ViewBinding(AuthEntActivity target, View source) {
    this.target = target;

    // Assigns straight to the target's package-private fields, which is why those fields cannot be
    // private.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    target.entAIv = Utils.findRequiredViewAsType(source, R.id.ent_a_iv, "field 'entAIv'", AuthImageView.class);
    target.entBIv = Utils.findRequiredViewAsType(source, R.id.ent_b_iv, "field 'entBIv'", AuthImageView.class);
    target.entNameEdit = Utils.findRequiredViewAsType(source, R.id.ent_name_edit, "field 'entNameEdit'", CustomEditText.class);
    target.entNoEdit = Utils.findRequiredViewAsType(source, R.id.ent_no_edit, "field 'entNoEdit'", CustomEditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.contentSv = Utils.findRequiredViewAsType(source, R.id.content_sv, "field 'contentSv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthEntActivity target = this.target;
    // A second unbind throws, since the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.topBar = null;
    target.submitBtn = null;
    target.entAIv = null;
    target.entBIv = null;
    target.entNameEdit = null;
    target.entNoEdit = null;
    target.rootView = null;
    target.contentSv = null;
  }
}
