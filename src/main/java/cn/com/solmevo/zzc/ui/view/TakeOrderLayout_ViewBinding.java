/*
 * Looks up the twelve annotated TakeOrderLayout views by id under a source view and stores each
 * one in the target's package-visible field. findRequiredViewAsType throws when an id is absent or
 * the view has another type, so the layout must contain every id with the matching widget class.
 * unbind nulls the same fields and may run only once per binding.
 */
package cn.com.solmevo.zzc.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class TakeOrderLayout_ViewBinding implements Unbinder {
  private TakeOrderLayout target;

  @UiThread
  public TakeOrderLayout_ViewBinding(TakeOrderLayout target) {
    // Uses the target as its own source, which works because the constructor attached the inflated
    // layout to it.
    this(target, target);
  }

  @UiThread
  public TakeOrderLayout_ViewBinding(TakeOrderLayout target, View source) {
    this.target = target;

    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.take_cancel_btn, "field 'cancelBtn'", Button.class);
    target.takeBtn = Utils.findRequiredViewAsType(source, R.id.take_btn, "field 'takeBtn'", Button.class);
    target.btnLl = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
    target.powerTv = Utils.findRequiredViewAsType(source, R.id.power_tv, "field 'powerTv'", TextView.class);
    target.carNoTv = Utils.findRequiredViewAsType(source, R.id.car_no_tv, "field 'carNoTv'", TextView.class);
    target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'carTypeTv'", TextView.class);
    target.volumeTv = Utils.findRequiredViewAsType(source, R.id.volume_tv, "field 'volumeTv'", TextView.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.stationTv = Utils.findRequiredViewAsType(source, R.id.station_tv, "field 'stationTv'", TextView.class);
    target.navBtn = Utils.findRequiredViewAsType(source, R.id.nav_btn, "field 'navBtn'", Button.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOrderLayout target = this.target;
    // The target is cleared before the fields, so a second unbind sees null and throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the target's references to its child views.
    target.cancelBtn = null;
    target.takeBtn = null;
    target.btnLl = null;
    target.powerTv = null;
    target.carNoTv = null;
    target.carTypeTv = null;
    target.volumeTv = null;
    target.weightTv = null;
    target.couponTv = null;
    target.stationTv = null;
    target.navBtn = null;
    target.addrTv = null;
  }
}
