/*
 * Attaches the views of AuthIdeActivity's layout to that activity's fields and releases them on
 * unbind. The views include two AuthImageView slots, two CustomEditText inputs, a date row and the
 * enclosing ScrollView. The constructor must run once per bound view tree and unbind once after
 * it, and between the two calls the activity's fields are non-null.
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
import cn.com.solmevo.zzc.ui.view.AlignTextView;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.image.AuthImageView;

public class AuthIdeActivity_ViewBinding implements Unbinder {
  private AuthIdeActivity target;

  @UiThread
  public AuthIdeActivity_ViewBinding(AuthIdeActivity target) {
    // Searches the activity's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthIdeActivity_ViewBinding(AuthIdeActivity target, View source) {
    this.target = target;

    // Every field is looked up by its layout id and checked against the declared class. A missing
    // id or a mismatched type throws, with the quoted field name in the message, so the layout and
    // the activity fields must stay in step.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    target.ideAIv = Utils.findRequiredViewAsType(source, R.id.ide_a_iv, "field 'ideAIv'", AuthImageView.class);
    target.ideBIv = Utils.findRequiredViewAsType(source, R.id.ide_b_iv, "field 'ideBIv'", AuthImageView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", CustomEditText.class);
    target.ideEdit = Utils.findRequiredViewAsType(source, R.id.ide_edit, "field 'ideEdit'", CustomEditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.eIdeDateTv = Utils.findRequiredViewAsType(source, R.id.e_ide_date_tv, "field 'eIdeDateTv'", TextView.class);
    target.ideDateRl = Utils.findRequiredViewAsType(source, R.id.ide_date_rl, "field 'ideDateRl'", RelativeLayout.class);
    target.ideATv = Utils.findRequiredViewAsType(source, R.id.ide_a_tv, "field 'ideATv'", TextView.class);
    target.ideBTv = Utils.findRequiredViewAsType(source, R.id.ide_b_tv, "field 'ideBTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", AlignTextView.class);
    target.contentSv = Utils.findRequiredViewAsType(source, R.id.content_sv, "field 'contentSv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthIdeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw above instead of nulling the
    // fields again.
    this.target = null;

    // Drops every view reference, so the activity no longer holds its view tree through these
    // fields.
    target.topBar = null;
    target.submitBtn = null;
    target.ideAIv = null;
    target.ideBIv = null;
    target.nameEdit = null;
    target.ideEdit = null;
    target.rootView = null;
    target.eIdeDateTv = null;
    target.ideDateRl = null;
    target.ideATv = null;
    target.ideBTv = null;
    target.nameTv = null;
    target.contentSv = null;
  }
}
