/*
 * Fills the four view fields of a ServiceItemLayout by id from a source view and nulls them again
 * on unbind. Each lookup needs a view of the given type under that id, and the quoted field name
 * is used in the error when it is missing.
 */
package cn.com.solmevo.zzc.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class ServiceItemLayout_ViewBinding implements Unbinder {
  private ServiceItemLayout target;

  @UiThread
  public ServiceItemLayout_ViewBinding(ServiceItemLayout target) {
    // The target view is used as its own source, so the ids are searched within it.
    this(target, target);
  }

  @UiThread
  public ServiceItemLayout_ViewBinding(ServiceItemLayout target, View source) {
    this.target = target;

    target.nameTipTv = Utils.findRequiredViewAsType(source, R.id.name_tip_tv, "field 'nameTipTv'", AlignTextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.priceInfoTv = Utils.findRequiredViewAsType(source, R.id.price_info_tv, "field 'priceInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceItemLayout target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTipTv = null;
    target.priceTv = null;
    target.nameTv = null;
    target.priceInfoTv = null;
  }
}
