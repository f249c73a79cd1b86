/*
 * Binds the nine views of the sign popup, including the time row and its text, from the inflated
 * layout into the popup's fields, and clears them again on unbind.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class SignPopupWindow_ViewBinding implements Unbinder {
  /**
   * Set while bound; unbind nulls it so that a later unbind can detect the cleared state.
   */
  private SignPopupWindow target;

  /**
   * Every lookup is required, so a missing id or a view of a different class raises an exception
   * whose message names the field, such as timeLl. cancelBtn is bound as a TextView and contentLl
   * as a RelativeLayout, matching the popup's field types.
   */
  @UiThread
  public SignPopupWindow_ViewBinding(SignPopupWindow target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.btnRl = Utils.findRequiredViewAsType(source, R.id.btn_rl, "field 'btnRl'", RelativeLayout.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", RelativeLayout.class);
    target.dialogRl = Utils.findRequiredViewAsType(source, R.id.dialog_rl, "field 'dialogRl'", RelativeLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.timeLl = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
  }

  /**
   * Fields are nulled after the target reference is dropped, so the popup no longer holds its
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.okBtn = null;
    target.cancelBtn = null;
    target.btnRl = null;
    target.addrTv = null;
    target.contentLl = null;
    target.dialogRl = null;
    target.timeTv = null;
    target.timeLl = null;
  }
}
