/*
 * Fills the view fields of an InsuranceHelpPopupWindow from its inflated layout, and clears them
 * again on unbind. The constructor resolves each required id under source and assigns the typed
 * view. unbind nulls the target reference first and then each field, so a repeat call throws.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class InsuranceHelpPopupWindow_ViewBinding implements Unbinder {
  private InsuranceHelpPopupWindow target;

  @UiThread
  public InsuranceHelpPopupWindow_ViewBinding(InsuranceHelpPopupWindow target, View source) {
    this.target = target;

    // cancel_btn is cast to TextView to match the field type, so the layout may use any TextView
    // subclass, a Button included, for this id.
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.btnRl = Utils.findRequiredViewAsType(source, R.id.btn_rl, "field 'btnRl'", RelativeLayout.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", RelativeLayout.class);
    target.dialogRl = Utils.findRequiredViewAsType(source, R.id.dialog_rl, "field 'dialogRl'", RelativeLayout.class);
    target.helpIv = Utils.findRequiredViewAsType(source, R.id.help_iv, "field 'helpIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceHelpPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.btnRl = null;
    target.contentLl = null;
    target.dialogRl = null;
    target.helpIv = null;
  }
}
