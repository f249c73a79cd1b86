/*
 * Looks up the six TaskPopupWindow views by id under the given source, the inflated content view,
 * and assigns them to its fields. findRequiredViewAsType throws when an id is missing or mistyped.
 * There is only the two-argument constructor because a PopupWindow is not a View, so the caller
 * must supply the root. unbind nulls the fields once.
 */
package cn.com.solmevo.zzc.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class TaskPopupWindow_ViewBinding implements Unbinder {
  private TaskPopupWindow target;

  @UiThread
  public TaskPopupWindow_ViewBinding(TaskPopupWindow target, View source) {
    this.target = target;

    target.dialogRl = Utils.findRequiredViewAsType(source, R.id.dialog_rl, "field 'dialogRl'", RelativeLayout.class);
    target.tipIv = Utils.findRequiredViewAsType(source, R.id.tip_iv, "field 'tipIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", Button.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskPopupWindow target = this.target;
    // A second unbind throws, because the target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogRl = null;
    target.tipIv = null;
    target.titleTv = null;
    target.actionBtn = null;
    target.delIv = null;
    target.cancelBtn = null;
  }
}
