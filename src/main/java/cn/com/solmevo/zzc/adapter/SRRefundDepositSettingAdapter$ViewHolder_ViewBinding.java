/*
 * Binds the radio button and four text views of a refund-deposit row to
 * SRRefundDepositSettingAdapter.ViewHolder and clears them on unbind. Each lookup goes by id
 * within the row and checks the view's class, so a layout lacking any of these ids fails as soon
 * as the holder is built. unbind drops the holder reference before nulling its fields, so calling
 * it twice throws.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class SRRefundDepositSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SRRefundDepositSettingAdapter.ViewHolder target;

  @UiThread
  public SRRefundDepositSettingAdapter$ViewHolder_ViewBinding(
      SRRefundDepositSettingAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the view is missing or has the
    // wrong class.
    target.refundRb = Utils.findRequiredViewAsType(source, R.id.refund_rb, "field 'refundRb'", RadioButton.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.statusTipTv = Utils.findRequiredViewAsType(source, R.id.status_tip_tv, "field 'statusTipTv'", TextView.class);
    target.depositTv = Utils.findRequiredViewAsType(source, R.id.deposit_tv, "field 'depositTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRRefundDepositSettingAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call is reported instead of being
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundRb = null;
    target.statusTv = null;
    target.statusTipTv = null;
    target.depositTv = null;
    target.typeTv = null;
  }
}
