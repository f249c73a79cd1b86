/*
 * Binds the seven view fields of a SROrderAdapter.ViewHolder to child views of a row layout, and
 * later clears them. The constructor looks up each id under the source view and requires that view
 * to exist with the stated type. unbind clears the target reference before it nulls each field, so
 * a second unbind call throws IllegalStateException instead of running again.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class SROrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SROrderAdapter.ViewHolder target;

  @UiThread
  public SROrderAdapter$ViewHolder_ViewBinding(SROrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or the view is of another
    // class; the quoted field name identifies the field in that failure message.
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.stationTv = Utils.findRequiredViewAsType(source, R.id.station_tv, "field 'stationTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", Button.class);
    target.btnLl = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SROrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNoTv = null;
    target.stateTv = null;
    target.timeTv = null;
    target.stationTv = null;
    target.couponTv = null;
    target.actionBtn = null;
    target.btnLl = null;
  }
}
