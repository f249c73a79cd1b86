/*
 * Fills the six @BindView fields of TipPopupDialog from its inflated layout and nulls them on
 * unbind; ButterKnife.bind in that class's constructor reaches this class. Every lookup is
 * required, so a layout lacking any of these ids, or holding one of another type, throws during
 * construction.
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

public class TipPopupDialog_ViewBinding implements Unbinder {
  private TipPopupDialog target;

  @UiThread
  public TipPopupDialog_ViewBinding(TipPopupDialog target, View source) {
    this.target = target;

    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.btnRl = Utils.findRequiredViewAsType(source, R.id.btn_rl, "field 'btnRl'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", RelativeLayout.class);
    target.dialogRl = Utils.findRequiredViewAsType(source, R.id.dialog_rl, "field 'dialogRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipPopupDialog target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.btnRl = null;
    target.titleTv = null;
    target.contentTv = null;
    target.contentLl = null;
    target.dialogRl = null;
  }
}
