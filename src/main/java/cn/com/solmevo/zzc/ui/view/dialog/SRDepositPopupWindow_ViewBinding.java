/*
 * Resolves the eight views of the deposit popup from its inflated layout into the popup's fields,
 * and nulls them all on unbind.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.AutoFitTextView;

public class SRDepositPopupWindow_ViewBinding implements Unbinder {
  /**
   * Holds the bound popup until unbind; null afterwards marks the binding as cleared.
   */
  private SRDepositPopupWindow target;

  /**
   * Each lookup throws an exception naming the field when the id is missing or the view is not of
   * the requested type, so a layout lacking any of these views fails at bind time and not later on
   * use.
   */
  @UiThread
  public SRDepositPopupWindow_ViewBinding(SRDepositPopupWindow target, View source) {
    this.target = target;

    target.tipIv = Utils.findRequiredViewAsType(source, R.id.tip_iv, "field 'tipIv'", ImageView.class);
    target.agreeCheck = Utils.findRequiredViewAsType(source, R.id.tip_msg4_cb, "field 'agreeCheck'", CheckBox.class);
    target.protocolView = Utils.findRequiredViewAsType(source, R.id.protocol_view, "field 'protocolView'", AutoFitTextView.class);
    target.tipMsg4Ll = Utils.findRequiredViewAsType(source, R.id.tip_msg4_ll, "field 'tipMsg4Ll'", LinearLayout.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", Button.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    target.dialogRl = Utils.findRequiredViewAsType(source, R.id.dialog_rl, "field 'dialogRl'", RelativeLayout.class);
  }

  /**
   * Reading and clearing the target before touching the fields makes a repeated call throw rather
   * than run twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SRDepositPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipIv = null;
    target.agreeCheck = null;
    target.protocolView = null;
    target.tipMsg4Ll = null;
    target.actionBtn = null;
    target.contentLl = null;
    target.delIv = null;
    target.dialogRl = null;
  }
}
