/*
 * Binds the four row views of TravelBillLayout under a source view. spaceV uses findRequiredView
 * without a type check because its field is a plain View. Missing ids throw. unbind nulls the
 * fields and throws if called twice.
 */
package cn.com.solmevo.zzc.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class TravelBillLayout_ViewBinding implements Unbinder {
  private TravelBillLayout target;

  @UiThread
  public TravelBillLayout_ViewBinding(TravelBillLayout target) {
    // The row is its own source, since its layout was attached to it when inflated.
    this(target, target);
  }

  @UiThread
  public TravelBillLayout_ViewBinding(TravelBillLayout target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'valueTv'", TextView.class);
    target.value2Tv = Utils.findRequiredViewAsType(source, R.id.value2_tv, "field 'value2Tv'", TextView.class);
    target.spaceV = Utils.findRequiredView(source, R.id.space_v, "field 'spaceV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelBillLayout target = this.target;
    // Clearing the target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.valueTv = null;
    target.value2Tv = null;
    target.spaceV = null;
  }
}
