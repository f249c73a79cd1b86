/*
 * Binds dialog_rl and title_tv into TipPopupWindow's fields and clears them on unbind; titleTv
 * must be bound before toggleWithTitle sets its text.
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

public class TipPopupWindow_ViewBinding implements Unbinder {
  private TipPopupWindow target;

  @UiThread
  public TipPopupWindow_ViewBinding(TipPopupWindow target, View source) {
    this.target = target;

    target.dialogRl = Utils.findRequiredViewAsType(source, R.id.dialog_rl, "field 'dialogRl'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipPopupWindow target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogRl = null;
    target.titleTv = null;
  }
}
