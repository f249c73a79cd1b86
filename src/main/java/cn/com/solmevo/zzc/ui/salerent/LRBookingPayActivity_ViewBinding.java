/*
 * Wires the views of the booking-and-payment screen's layout into fields of LRBookingPayActivity
 * through Butterknife's Unbinder contract. The two-argument constructor looks up each view by
 * resource id and expected class and stores it on the activity, while unbind() later nulls the
 * same fields. The layout must already be inflated when a constructor runs, and unbind() may run
 * only once per binding, since the stored target doubles as the "still bound" marker.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.AlignTextView;
import cn.com.solmevo.zzc.ui.view.AutoFitTextView;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class LRBookingPayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value here means the bindings were already
   * released.
   */
  private LRBookingPayActivity target;

  /**
   * Convenience form that searches the activity's whole window, so every id below must be
   * reachable from the decor view, which means the content view has to be set before this is
   * called.
   */
  @UiThread
  public LRBookingPayActivity_ViewBinding(LRBookingPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LRBookingPayActivity_ViewBinding(LRBookingPayActivity target, View source) {
    // Stored first so unbind() can later reach the same activity whose fields are filled below.
    this.target = target;

    // Each lookup is "required": a missing id or a view whose class does not match the requested
    // type makes Butterknife throw, with the quoted field description in the message, so binding
    // stops at the first bad field and later fields stay unset.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.leftFlagIv = Utils.findRequiredViewAsType(source, R.id.left_flag_iv, "field 'leftFlagIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rentPriceTv = Utils.findRequiredViewAsType(source, R.id.rent_price_tv, "field 'rentPriceTv'", TextView.class);
    target.vehicleRmLl = Utils.findRequiredViewAsType(source, R.id.vehicle_rm_ll, "field 'vehicleRmLl'", LinearLayout.class);
    target.vehicleNumTv = Utils.findRequiredViewAsType(source, R.id.vehicle_num_tv, "field 'vehicleNumTv'", TextView.class);
    target.vehicleAddIv = Utils.findRequiredViewAsType(source, R.id.vehicle_add_iv, "field 'vehicleAddIv'", ImageView.class);
    target.vehicleAddLl = Utils.findRequiredViewAsType(source, R.id.vehicle_add_ll, "field 'vehicleAddLl'", LinearLayout.class);
    target.rentDate1Btn = Utils.findRequiredViewAsType(source, R.id.rent_date1_btn, "field 'rentDate1Btn'", Button.class);
    target.rentDate2Btn = Utils.findRequiredViewAsType(source, R.id.rent_date2_btn, "field 'rentDate2Btn'", Button.class);
    target.rentDate3Btn = Utils.findRequiredViewAsType(source, R.id.rent_date3_btn, "field 'rentDate3Btn'", Button.class);
    target.rentOpt1Btn = Utils.findRequiredViewAsType(source, R.id.rent_opt1_btn, "field 'rentOpt1Btn'", Button.class);
    target.rentOpt2Btn = Utils.findRequiredViewAsType(source, R.id.rent_opt2_btn, "field 'rentOpt2Btn'", Button.class);
    target.rentDepTv = Utils.findRequiredViewAsType(source, R.id.rent_dep_tv, "field 'rentDepTv'", TextView.class);
    // Custom view classes are requested by their own type, so the layout must declare these exact
    // classes (or subclasses), not plain TextViews.
    target.rentTakeTipTv = Utils.findRequiredViewAsType(source, R.id.rent_take_tip_tv, "field 'rentTakeTipTv'", AlignTextView.class);
    target.rentTakeRightIv = Utils.findRequiredViewAsType(source, R.id.rent_take_right_iv, "field 'rentTakeRightIv'", ImageView.class);
    target.rentTakeTv = Utils.findRequiredViewAsType(source, R.id.rent_take_tv, "field 'rentTakeTv'", TextView.class);
    target.rentPay1Btn = Utils.findRequiredViewAsType(source, R.id.rent_pay1_btn, "field 'rentPay1Btn'", Button.class);
    target.rentPay2Btn = Utils.findRequiredViewAsType(source, R.id.rent_pay2_btn, "field 'rentPay2Btn'", Button.class);
    target.rentPay3Btn = Utils.findRequiredViewAsType(source, R.id.rent_pay3_btn, "field 'rentPay3Btn'", Button.class);
    target.payTypeTipIv = Utils.findRequiredViewAsType(source, R.id.pay_type_tip_iv, "field 'payTypeTipIv'", ImageView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.agreeCheck = Utils.findRequiredViewAsType(source, R.id.agree_check, "field 'agreeCheck'", CheckBox.class);
    target.protocolView = Utils.findRequiredViewAsType(source, R.id.protocol_view, "field 'protocolView'", AutoFitTextView.class);
    target.agreeLl = Utils.findRequiredViewAsType(source, R.id.agree_ll, "field 'agreeLl'", LinearLayout.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    // The ok control is bound as a LinearLayout, not a Button, so the layout entry for ok_btn must
    // be a LinearLayout or a subclass of it.
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.btnLl = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
    target.typeLv = Utils.findRequiredViewAsType(source, R.id.type_lv, "field 'typeLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still has
    // the activity to work on.
    LRBookingPayActivity target = this.target;
    // A second unbind() on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that any later call is rejected by the check above.
    this.target = null;

    // Dropping every view reference lets the view tree be collected while the activity object
    // itself may still be referenced; code touching these fields after unbind() will see null.
    target.topBar = null;
    target.leftFlagIv = null;
    target.nameTv = null;
    target.rentPriceTv = null;
    target.vehicleRmLl = null;
    target.vehicleNumTv = null;
    target.vehicleAddIv = null;
    target.vehicleAddLl = null;
    target.rentDate1Btn = null;
    target.rentDate2Btn = null;
    target.rentDate3Btn = null;
    target.rentOpt1Btn = null;
    target.rentOpt2Btn = null;
    target.rentDepTv = null;
    target.rentTakeTipTv = null;
    target.rentTakeRightIv = null;
    target.rentTakeTv = null;
    target.rentPay1Btn = null;
    target.rentPay2Btn = null;
    target.rentPay3Btn = null;
    target.payTypeTipIv = null;
    target.payTypeTv = null;
    target.agreeCheck = null;
    target.protocolView = null;
    target.agreeLl = null;
    target.cancelBtn = null;
    target.okBtn = null;
    target.rootView = null;
    target.priceTv = null;
    target.btnLl = null;
    target.typeLv = null;
  }
}
