/*
 * Fills the status popup's four view fields from whichever layout it inflated, and clears them on
 * unbind.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class StatePopupWindow_ViewBinding implements Unbinder {
  private StatePopupWindow target;

  /**
   * Throws, naming the field, if the supplied layout lacks one of these ids or holds a view of
   * another type there.
   */
  @UiThread
  public StatePopupWindow_ViewBinding(StatePopupWindow target, View source) {
    this.target = target;

    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", Button.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
    target.tipIv = Utils.findRequiredViewAsType(source, R.id.tip_iv, "field 'tipIv'", ImageView.class);
  }

  /**
   * Drops the target first so a repeated unbind fails on the null check, then nulls each view
   * field.
   */
  @Override
  @CallSuper
  public void unbind() {
    StatePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBtn = null;
    target.delIv = null;
    target.msgTv = null;
    target.tipIv = null;
  }
}
