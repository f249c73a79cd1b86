/*
 * Binds CreditPopupWindow's eight view fields to views found by id in its inflated content, and
 * unbind releases them. ButterKnife.bind creates this object for the window. Its constructor
 * therefore sets all eight fields before the window's constructor attaches any listener.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class CreditPopupWindow_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the fields were already released.
   */
  private CreditPopupWindow target;

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has another widget
   * type. For example, a layout without cancel_btn fails here instead of later, at
   * setOnClickListener.
   */
  @UiThread
  public CreditPopupWindow_ViewBinding(CreditPopupWindow target, View source) {
    this.target = target;

    target.tipIv = Utils.findRequiredViewAsType(source, R.id.tip_iv, "field 'tipIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.creditTipTv = Utils.findRequiredViewAsType(source, R.id.credit_tip_tv, "field 'creditTipTv'", TextView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    target.dialogRl = Utils.findRequiredViewAsType(source, R.id.dialog_rl, "field 'dialogRl'", RelativeLayout.class);
  }

  /**
   * A second call throws IllegalStateException. After the first call all eight fields on the
   * window are null, so any code that still touches them would throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreditPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipIv = null;
    target.titleTv = null;
    target.creditTipTv = null;
    target.contentLl = null;
    target.actionBtn = null;
    target.cancelBtn = null;
    target.delIv = null;
    target.dialogRl = null;
  }
}
