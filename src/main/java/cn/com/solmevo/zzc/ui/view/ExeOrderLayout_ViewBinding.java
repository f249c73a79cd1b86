/*
 * Connects the views inside ExeOrderLayout to its fields: four LinearLayouts, two Buttons and
 * eleven TextViews. The constructors look up all seventeen views by id at once. unbind() nulls
 * every one of them and marks the binding as cleared, so it can only be called once.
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

public class ExeOrderLayout_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind().
   */
  private ExeOrderLayout target;

  @UiThread
  public ExeOrderLayout_ViewBinding(ExeOrderLayout target) {
    // The layout itself is the search root, so its children must already be inflated when this
    // runs.
    this(target, target);
  }

  @UiThread
  public ExeOrderLayout_ViewBinding(ExeOrderLayout target, View source) {
    this.target = target;

    // Each lookup fails at once with an error naming the field when an id is missing or the view
    // is of another class. A layout lacking any of these ids cannot be bound.
    target.offPowerLl = Utils.findRequiredViewAsType(source, R.id.off_power_ll, "field 'offPowerLl'", LinearLayout.class);
    target.whistleLl = Utils.findRequiredViewAsType(source, R.id.whistle_ll, "field 'whistleLl'", LinearLayout.class);
    target.lockDoorLl = Utils.findRequiredViewAsType(source, R.id.lock_door_ll, "field 'lockDoorLl'", LinearLayout.class);
    target.unlockDoorLl = Utils.findRequiredViewAsType(source, R.id.unlock_door_ll, "field 'unlockDoorLl'", LinearLayout.class);
    target.navBtn = Utils.findRequiredViewAsType(source, R.id.nav_btn, "field 'navBtn'", Button.class);
    target.reletBtn = Utils.findRequiredViewAsType(source, R.id.relet_btn, "field 'reletBtn'", Button.class);
    target.carNoTv = Utils.findRequiredViewAsType(source, R.id.car_no_tv, "field 'carNoTv'", TextView.class);
    target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'carTypeTv'", TextView.class);
    target.socTv = Utils.findRequiredViewAsType(source, R.id.soc_tv, "field 'socTv'", TextView.class);
    target.powerTv = Utils.findRequiredViewAsType(source, R.id.power_tv, "field 'powerTv'", TextView.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
    target.volumeTv = Utils.findRequiredViewAsType(source, R.id.volume_tv, "field 'volumeTv'", TextView.class);
    target.stationTv = Utils.findRequiredViewAsType(source, R.id.station_tv, "field 'stationTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.mileageTv = Utils.findRequiredViewAsType(source, R.id.mileage_tv, "field 'mileageTv'", TextView.class);
    target.useTimeTv = Utils.findRequiredViewAsType(source, R.id.use_time_tv, "field 'useTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExeOrderLayout target = this.target;
    // A second unbind() throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, every bound field on the layout is null. Code on the layout that still
    // reads them would hit a NullPointerException.
    target.offPowerLl = null;
    target.whistleLl = null;
    target.lockDoorLl = null;
    target.unlockDoorLl = null;
    target.navBtn = null;
    target.reletBtn = null;
    target.carNoTv = null;
    target.carTypeTv = null;
    target.socTv = null;
    target.powerTv = null;
    target.weightTv = null;
    target.volumeTv = null;
    target.stationTv = null;
    target.addrTv = null;
    target.timeTv = null;
    target.mileageTv = null;
    target.useTimeTv = null;
  }
}
