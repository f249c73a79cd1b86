/*
 * Looks up each bound view of the PIN dialog by id, stores it into the dialog's fields, and clears
 * those fields again on unbind.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

import com.jyn.vcview.VerificationCodeView;

public class PinPopupWindow_ViewBinding implements Unbinder {
  private PinPopupWindow target;

  /**
   * Uses the dialog window's decor view as the source, for when the dialog itself is bound rather
   * than a separate inflated view.
   */
  @UiThread
  public PinPopupWindow_ViewBinding(PinPopupWindow target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field when the id is missing from the source or the
   * view found has another type.
   */
  @UiThread
  public PinPopupWindow_ViewBinding(PinPopupWindow target, View source) {
    this.target = target;

    target.pinCodeEdit = Utils.findRequiredViewAsType(source, R.id.pin_code_edit, "field 'pinCodeEdit'", VerificationCodeView.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", Button.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    target.dialogRl = Utils.findRequiredViewAsType(source, R.id.dialog_rl, "field 'dialogRl'", RelativeLayout.class);
  }

  /**
   * Drops the target before clearing its fields, so a second call hits the null check and throws
   * instead of repeating.
   */
  @Override
  @CallSuper
  public void unbind() {
    PinPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinCodeEdit = null;
    target.actionBtn = null;
    target.contentLl = null;
    target.delIv = null;
    target.dialogRl = null;
  }
}
