/*
 * Wires fifteen view fields of an SRDepositSettingAdapter.ViewHolder from a row view when
 * constructed, and releases them all in unbind. Every field is required, so construction fails if
 * the layout lacks any of the ids. Besides the text and image views, it binds the credit and
 * credit-status LinearLayouts, the deposit RelativeLayout and one untyped status view. Those ids
 * must therefore keep these widget classes in the row layout.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class SRDepositSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings were already cleared.
   */
  private SRDepositSettingAdapter.ViewHolder target;

  @UiThread
  public SRDepositSettingAdapter$ViewHolder_ViewBinding(SRDepositSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup casts the found view to the stated class. It throws, naming the field, if
    // the id is missing or the class differs.
    target.depositTv = Utils.findRequiredViewAsType(source, R.id.deposit_tv, "field 'depositTv'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.creditTv = Utils.findRequiredViewAsType(source, R.id.credit_tv, "field 'creditTv'", TextView.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    target.creditIv = Utils.findRequiredViewAsType(source, R.id.credit_iv, "field 'creditIv'", ImageView.class);
    target.creditLl = Utils.findRequiredViewAsType(source, R.id.credit_ll, "field 'creditLl'", LinearLayout.class);
    target.creditStatusLl = Utils.findRequiredViewAsType(source, R.id.credit_status_ll, "field 'creditStatusLl'", LinearLayout.class);
    target.depositRl = Utils.findRequiredViewAsType(source, R.id.deposit_rl, "field 'depositRl'", RelativeLayout.class);
    target.creditStatusTv = Utils.findRequiredViewAsType(source, R.id.credit_status_tv, "field 'creditStatusTv'", TextView.class);
    target.creditStatusIv = Utils.findRequiredViewAsType(source, R.id.credit_status_iv, "field 'creditStatusIv'", ImageView.class);
    target.vipStatusIv = Utils.findRequiredViewAsType(source, R.id.vip_status_iv, "field 'vipStatusIv'", ImageView.class);
    // statusV is fetched without a type check, so a View of any class may carry this id.
    target.statusV = Utils.findRequiredView(source, R.id.status_v, "field 'statusV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SRDepositSettingAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are nulled so the holder no longer references the row's views.
    target.depositTv = null;
    target.arrowIv = null;
    target.statusTv = null;
    target.nameTv = null;
    target.typeTv = null;
    target.creditTv = null;
    target.statusIv = null;
    target.creditIv = null;
    target.creditLl = null;
    target.creditStatusLl = null;
    target.depositRl = null;
    target.creditStatusTv = null;
    target.creditStatusIv = null;
    target.vipStatusIv = null;
    target.statusV = null;
  }
}
