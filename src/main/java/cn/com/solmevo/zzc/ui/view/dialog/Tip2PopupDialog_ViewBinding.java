/*
 * Fills five view fields of a Tip2PopupDialog from a source view by id, and nulls them again on
 * unbind. Each lookup is required: a missing id, or a view of the wrong type, makes the
 * constructor throw instead of leaving a null field.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class Tip2PopupDialog_ViewBinding implements Unbinder {
  private Tip2PopupDialog target;

  @UiThread
  public Tip2PopupDialog_ViewBinding(Tip2PopupDialog target, View source) {
    this.target = target;

    // Both buttons are typed as TextView, so any view class that extends it satisfies the lookup.
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", RelativeLayout.class);
    target.dialogRl = Utils.findRequiredViewAsType(source, R.id.dialog_rl, "field 'dialogRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tip2PopupDialog target = this.target;
    // Unbind works once only; target is cleared before the fields, so a repeat call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.okBtn = null;
    target.contentTv = null;
    target.contentLl = null;
    target.dialogRl = null;
  }
}
