/*
 * Binds the four views of BillItemLayout by id and clears them again. The one-argument constructor
 * searches the layout itself; unbind nulls the fields and the stored target, so it can run only
 * once.
 */
package cn.com.solmevo.zzc.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class BillItemLayout_ViewBinding implements Unbinder {
  private BillItemLayout target;

  @UiThread
  public BillItemLayout_ViewBinding(BillItemLayout target) {
    // The layout is both target and source, since its views are its own children.
    this(target, target);
  }

  @UiThread
  public BillItemLayout_ViewBinding(BillItemLayout target, View source) {
    this.target = target;

    // spaceV stays a plain View, while the other three are type-checked; a missing id fails the
    // lookup with the quoted field name.
    target.spaceV = Utils.findRequiredView(source, R.id.space_v, "field 'spaceV'");
    target.billContentLl = Utils.findRequiredViewAsType(source, R.id.bill_content_ll, "field 'billContentLl'", LinearLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceTipTv = Utils.findRequiredViewAsType(source, R.id.price_tip_tv, "field 'priceTipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillItemLayout target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the layout release its bound child views.
    target.spaceV = null;
    target.billContentLl = null;
    target.priceTv = null;
    target.priceTipTv = null;
  }
}
