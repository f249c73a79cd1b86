/*
 * Binds the seven view fields of a PayPopupWindow from the view tree passed as source, and clears
 * them on unbind. Every id is required: a missing view, or one of the wrong class, throws an
 * IllegalStateException naming the field. The window's constructor fills the ListView bound here
 * with its adapter, so the constructor depends on this binding running first.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class PayPopupWindow_ViewBinding implements Unbinder {
  private PayPopupWindow target;

  @UiThread
  public PayPopupWindow_ViewBinding(PayPopupWindow target, View source) {
    this.target = target;

    target.payTypeTipIv = Utils.findRequiredViewAsType(source, R.id.pay_type_tip_iv, "field 'payTypeTipIv'", ImageView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.typeLv = Utils.findRequiredViewAsType(source, R.id.type_lv, "field 'typeLv'", ListView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", Button.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.dialogRl = Utils.findRequiredViewAsType(source, R.id.dialog_rl, "field 'dialogRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call set the stored window to null before clearing
    // the fields.
    PayPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payTypeTipIv = null;
    target.payTypeTv = null;
    target.typeLv = null;
    target.cancelBtn = null;
    target.okBtn = null;
    target.contentLl = null;
    target.dialogRl = null;
  }
}
