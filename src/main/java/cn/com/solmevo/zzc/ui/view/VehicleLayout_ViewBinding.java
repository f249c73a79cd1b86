/*
 * Binds the three VehicleLayout views by id under a source view and assigns them to its fields.
 * Missing or mistyped ids throw. unbind nulls them and may be called only once.
 */
package cn.com.solmevo.zzc.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class VehicleLayout_ViewBinding implements Unbinder {
  private VehicleLayout target;

  @UiThread
  public VehicleLayout_ViewBinding(VehicleLayout target) {
    // The row serves as its own source, since the inflated layout is attached to it.
    this(target, target);
  }

  @UiThread
  public VehicleLayout_ViewBinding(VehicleLayout target, View source) {
    this.target = target;

    target.vehicleNumTv = Utils.findRequiredViewAsType(source, R.id.vehicle_num_tv, "field 'vehicleNumTv'", TextView.class);
    target.arrRightIv = Utils.findRequiredViewAsType(source, R.id.arr_right_iv, "field 'arrRightIv'", ImageView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleLayout target = this.target;
    // Because the target is cleared first, a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleNumTv = null;
    target.arrRightIv = null;
    target.infoTv = null;
  }
}
